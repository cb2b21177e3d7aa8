package com.nokia.maps.nlp;

import com.here.android.mpa.nlp.Intention;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.MainThreadExecutor;
import com.nokia.maps.annotation.HybridPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to define queries (or intent objects)
 */
@HybridPlus
public class IntentionQuery {

    // Lookup and factory are set through initFactories
    private static ImplLookup<Intention, IntentionQuery> intentionMap;
    /**
     * Both stay null until initFactories runs, so it must run before toIntention or before equals
     * is given an Intention.
     */
    private static ImplFactory<Intention, IntentionQuery> intentionFactory;

    static {
        // Forces the Intention class to be loaded
        MainThreadExecutor.loadClass(Intention.class);
    }

    private String originalText = null;
    private String rawJson = null;
    /**
     * Each field maps to its list of values. The mutators that validate only let
     * Intention.Function names into FUNCTION.
     */
    private final Map<Intention.Field, ArrayList<String>> fields =
        new HashMap<Intention.Field, ArrayList<String>>();

    IntentionQuery() {}

    IntentionQuery(IntentionQuery intentionQuery) {
        copyFrom(intentionQuery);
    }

    /**
     * create an intention given a json string.
     * the json string is converted to fields that make up the Intention
     *
     * @param json
     *            json string
     */
    IntentionQuery(String json) {
        // Null or empty JSON leaves the query with no fields and no raw JSON.
        if (json == null || json.isEmpty()) { // nothing stored
            rawJson = null;
            fields.clear();
        } else {
            try {
                rawJson = json;
                JSONObject obj = new JSONObject(json);
                for (Iterator<String> iter = obj.keys(); iter.hasNext();) {
                    String fieldName = iter.next();
                    // getJSONArray throws when a value is not an array, which sends the whole
                    // parse into the catch below.
                    JSONArray jsonValues = obj.getJSONArray(fieldName);

                    // add the values for this field name
                    ArrayList<String> values = new ArrayList<String>();
                    // Field.get returns null for unrecognised names. Their values are still
                    // collected but are never stored, because of the null check before the put.
                    Intention.Field field = Intention.Field.get(fieldName);
                    for (int idx = 0; idx < jsonValues.length(); idx++) {
                        String value = jsonValues.get(idx).toString();
                        // FUNCTION entries that are not known function names are dropped one by
                        // one rather than failing the parse.
                        if (field == Intention.Field.FUNCTION) {
                            if (Intention.Function.get(value) == null) {
                                continue;
                            }
                        }
                        values.add(value);
                    }

                    // check if function field was left empty
                    if (values.isEmpty() && field == Intention.Field.FUNCTION) {
                        // An empty or wholly rejected FUNCTION array becomes NOTHING, so a
                        // FUNCTION key in the JSON always leaves a FUNCTION field behind.
                        values.add(Intention.Function.NOTHING.getName());
                    }

                    // add field to list of fields
                    if (!values.isEmpty() && field != null) {
                        // The parsed list is stored as is. A key seen twice in the JSON is not
                        // possible, so no merge is needed.
                        fields.put(field, values);
                    }
                }
                // If function field is nothing and no reply value defined set
                // the default reply
                if (hasFunction(Intention.Function.NOTHING) && !isFieldSet(Intention.Field.REPLY)) {
                    // A query with nothing to do still gets something to say. An explicit REPLY
                    // from the JSON takes precedence.
                    addValue(Intention.Field.REPLY, Strings.s_sorryCouldYouRepeat);
                }
            } catch (Exception e) {
                // If parsing fails before any field is stored, the input itself is kept under the
                // "error" field. If some fields were already stored, they are all discarded, so a
                // partial parse never survives.
                rawJson = null;
                if (fields.isEmpty()) {
                    Intention.Field field = Intention.Field.get("error");
                    ArrayList<String> values = new ArrayList<String>();
                    values.add(json);
                    fields.put(field, values);
                } else {
                    fields.clear();
                }
            }
        }
    }

    /**
     * create an intention given a json string and a text string.
     * @param json json string to parse into Fields
     * @param originalText text string which created the json fields
     */
    public IntentionQuery(String json, String originalText) {
        // Parsing runs first so the TEXT field is available for the fallback below.
        this(json);
        // A missing original text falls back to the first TEXT value, which may itself be null.
        if (originalText == null || originalText.isEmpty()) {
            this.originalText = firstValue(Intention.Field.TEXT);
        } else {
            this.originalText = originalText;
        }
    }

    /**
     * Null in, null out. Otherwise the Intention comes from the factory set by initFactories.
     */
    public static Intention toIntention(IntentionQuery param)
    {
        Intention retval = null;
        if (param != null)
        {
            retval = (Intention)intentionFactory.create(param);
        }
        return retval;
    }

    public static void initFactories(ImplLookup<Intention, IntentionQuery> lookup,
                                     ImplFactory<Intention, IntentionQuery> fact) {
        intentionMap = lookup;
        intentionFactory = fact;
    }

    /**
     * Returns null when getValues treats the field as absent.
     */
    private synchronized String firstValue(Intention.Field field) {
        String value = null;
        ArrayList<String> values = getValues(field);
        if (values == null || values.isEmpty()) {
            value = null;
        } else {
            value = values.get(0);
        }
        return value;
    }

    /**
     * @return original text string
     */
    public final String getText() {
        return firstValue(Intention.Field.TEXT);
    }

    /**
     * Get ArrayList of all the string values of the given field.
     *
     * @param field
     *            field for which to get values.
     * @return ArrayList of strings for the field.
     */
    public final synchronized ArrayList<String> getValues(Intention.Field field) {
        // Returns the stored list itself, not a copy. addValues, replaceValue and setFunction rely
        // on this to edit the map in place.
        ArrayList<String> values = null;
        if (fields.isEmpty()) // nothing stored
        {
            values = null;
        } else {
            values = fields.get(field);
            if (values == null || values.isEmpty()) {
                values = null;
            } else {
                // A list whose first entry is the empty string counts as absent, exactly like a
                // missing key.
                if (values.get(0).isEmpty()) {
                    values = null;
                }
            }
        }
        return values;
    }

    /**
     * move all values from one field to another
     * @param oldField the field values are currently in
     * @param newField the field to assign them too
     * @return true if value moved, false otherwise
     */
    protected final synchronized boolean moveValues(Intention.Field oldField, Intention.Field newField) {
        boolean moved = false;
        if (oldField != null && newField != null) {
            // The FUNCTION check is all-or-nothing: one unknown name rejects the whole move and
            // leaves both fields untouched.
            ArrayList<String> values = getValues(oldField);
            if (values != null && !values.isEmpty()) {

                // check values to move are valid for new field if function field
                if (newField == Intention.Field.FUNCTION) {
                    for (String value : values) {
                        if (Intention.Function.get(value) == null) {
                            String msg = "%s is not be defined in Function enum";
                            String.format(msg, value);
                            return false;
                        }
                    }
                }

                // move the values to new field
                removeField(newField);
                // newField is removed before oldField. When both are the same field, the values
                // are still put back, so the call changes nothing but returns true.
                removeField(oldField);
                fields.put(newField, values);
                moved = true;
            }
        }
        return moved;
    }

    /**
     * Find out if the intention has an enum value in one of the fields.
     * @param field the intention field to check
     * @param value the intention value to look for
     * @return true if the intention has the value in the field, false otherwise
     */
    public final boolean hasValue(Intention.Field field, Intention.Value value) {
        if (value == null) {
            return false;
        }

        // Compares against the enum's name, so only an exact string match counts.
        return hasExactValue(field , value.getName());
    }

    /**
     * Update a value if value exists in the field.
     *
     * @param field
     *            the field to be updated.
     * @param value
     *            the value to replace.
     * @param newValue
     *            the new value that will be inserted, if newValue is null the
     *            value will be removed.
     * @return true if value is replaced, false otherwise.
     */
    protected final synchronized boolean replaceValue(Intention.Field field,
                                            Intention.Value value, String newValue) {
        boolean replaced = false;
        ArrayList<String> values = getValues(field);
        // value must not be null. Only the first matching entry is replaced or removed.
        if (values != null && values.contains(value.getName())) {

            // check values to move are valid for new field if function field
            if (field == Intention.Field.FUNCTION) {
                if (Intention.Function.get(newValue) == null) {
                    String msg = "%s is not be defined in Function enum";
                    String.format(msg, newValue);
                    return false;
                }
            }

            // For example, replacing "b" in ["a","b","b"] with "c" gives ["a","c","b"].
            int idx = values.indexOf(value.getName());
            if (newValue == null || newValue.isEmpty()) {
                values.remove(idx);
                replaced = true;
            } else {
                values.set(idx, newValue);
                replaced = true;
            }
        }

        return replaced;
    }

    /**
     * Find out if one of the entries of a field contains the given string.
     *
     * @param field
     *            field to look in
     * @param value
     *            string to look for as part of an entry
     * @return true if an entry of the field contains the value; false otherwise
     */
    public final synchronized boolean hasValueContaining(Intention.Field field,
                                                         String value) {
        boolean is_there = false;
        ArrayList<String> values = getValues(field);
        if (values != null) {
            for (String v : values) {
                // This is a substring test, so "park" matches an entry "car park".
                if (v.contains(value)) {
                    is_there = true;
                    break;
                }
            }
        }
        return is_there;
    }

    /**
     * append values to given field
     * @param field the field to append values too
     * @param values values to add to field
     * @return true if values appended false otherwise
     */
    protected final synchronized boolean addValues(Intention.Field field, ArrayList<String> values) {
        boolean appended = false;
        if (values != null && !values.isEmpty()) {
            if (field == Intention.Field.FUNCTION) {
                for (String value : values) {
                    if (Intention.Function.get(value) == null) {
                        String msg = "%s is not be defined in Function enum";
                        String.format(msg, value);
                        return false;
                    }
                }
            }
            // When the field is already set, the values are appended to the stored list in place.
            ArrayList<String> list = getValues(field);
            if (list != null) {
                appended = list.addAll(values);
            } else {
                // When the field is absent, the caller's list itself is stored, so later changes
                // to that list show up here.
                fields.put(field, values);
                appended = true;
            }
        }
        return appended;
    }

    /**
     * Find out if the intention has the specified function in its functions
     * list.
     *
     * @param function
     *            the function to look for
     * @return true is the intention has the function; false otherwise
     */
    public final boolean hasFunction(Intention.Function function) {
        if (function == null) {
            return false;
        }

        return hasExactValue(Intention.Field.FUNCTION, function.getName());
    }

    /**
     * Replace a function in the intention with another. If newFunction is null
     * it will be removed.
     *
     * @param oldFunction
     *            Function to be replaced
     * @param newFunction
     *            Function to replace with
     * @return true is value is replaced; false otherwise
     */
    protected final synchronized boolean replaceFunction(Intention.Function oldFunction, Intention.Function newFunction) {
        boolean replaced = false;
        ArrayList<String> values = getValues(Intention.Field.FUNCTION);
        // oldFunction must not be null. Only its first occurrence is affected. No name check is
        // needed because both sides are enum values.
        if (values != null && values.contains(oldFunction.getName())) {
            int idx = values.indexOf(oldFunction.getName());
            if (newFunction == null) {
                values.remove(idx);
            } else {
                values.set(idx, newFunction.getName());
            }
            replaced = true;
        }

        return replaced;
    }

    /**
     * copy the fields from the given intentionQuery to this one
     *
     * @param intentionQuery
     *            to copy fields from
     */
    protected final synchronized IntentionQuery copyFrom(IntentionQuery intentionQuery) {
        if (intentionQuery != null) {
            // Holds this object's lock and then the source's, so neither query changes during the
            // copy.
            synchronized (intentionQuery) {
                if (intentionQuery.originalText != null)
                    originalText = new String(intentionQuery.originalText);
                if (intentionQuery.rawJson != null)
                    rawJson = new String(intentionQuery.rawJson);

                // Clear the current entries
                fields.clear();

                // copy each of the field entries
                for (Map.Entry<Intention.Field, ArrayList<String>> entry : intentionQuery.fields
                        .entrySet()) {
                    // Each list is copied, so later edits on either query do not reach the other.
                    ArrayList<String> values = new ArrayList<String>(
                            entry.getValue());
                    fields.put(entry.getKey(), values);
                }
            }
        }

        return this;
    }

    /**
     * @return String of the value for the DOMAIN field
     */
    public final String getDomain() {
        return firstValue(Intention.Field.DOMAIN);
    }

    /**
     * Find out if a particular field is set in the intention.
     *
     * @param field
     *            the field to check for.
     * @return true if the field is set in the intention; false otherwise.
     */
    public final synchronized boolean isFieldSet(Intention.Field field) {
        ArrayList<String> values = getValues(field);
        // getValues already rejects empty lists and empty first entries, so this is the same as a
        // non-null result.
        return (values != null && !values.isEmpty() && !values.get(0).isEmpty());
    }

    /**
     * value must not be null.
     */
    protected final boolean addEnumValue(Intention.Field field, Intention.Value value) {
        return addValue(field, value.getName());
    }

    /**
     * Find out if a particular field has a specified value.
     *
     * @param field
     *            the field to check for.
     * @param value
     *            the value to look for in the field
     * @return true if the specified field has the specified value; false
     *         otherwise.
     */
    public final synchronized boolean hasExactValue(Intention.Field field, String value) {
        // Uses String.equals, so the match is case-sensitive and whole-entry, unlike
        // hasValueContaining.
        ArrayList<String> values = getValues(field);
        if (values == null) {
            return false;
        }

        return values.contains(value);
    }

    /**
     * Set a list of values in a field, overwriting the current values.
     *
     * @param field
     *            the field to add the value to.
     * @param values
     *            the values to be set.
     * @return true when the value(s) has been set.
     */
    protected final synchronized boolean setValues(Intention.Field field, ArrayList<String> values) {
        if (values == null) {
            return false;
        }
        if (field == Intention.Field.FUNCTION) {
            for (String value : values) {
                if (Intention.Function.get(value) == null) {
                    String msg = "%s is not be defined in Function enum";
                    String.format(msg, value);
                    return false;
                }
            }
        }

        // Stores the caller's list by reference. An empty list is accepted but reads back as an
        // absent field.
        fields.remove(field);
        fields.put(field, values);
        return true;
    }

    /**
     * function must not be null.
     */
    protected final synchronized boolean setFunction(Intention.Function function)
    {
        ArrayList<String> values = getValues(Intention.Field.FUNCTION);
        if(values == null)
        {
            ArrayList<String> newValue = new ArrayList<String>();
            newValue.add(function.getName());
            setValues(Intention.Field.FUNCTION, newValue);
        }
        else
        {
            // The existing list is reused, so FUNCTION ends up holding exactly one name.
            values.clear();
            values.add(function.getName());
        }

        return true;
    }

    /**
     * @return set of fields in the intention
     */
    public final synchronized Set<Intention.Field> getFields() {
        // This is the map's live key set. It includes keys whose lists getValues reports as
        // absent.
        return fields.keySet();
    }

    /**
     * Set the single value of given field, replacing existing value(s).
     *
     * @param field
     *            the field to set value of.
     * @param value
     *            the value to be set.
     * @return true if the value has been set.
     */
    protected final synchronized boolean setSingleValue(Intention.Field field, String value) {
        boolean set = false;
        // Empty values are rejected, so this setter can never store a blank entry.
        if (NlpHelper.isNonEmpty(value)) {
            if (field == Intention.Field.FUNCTION) {
                if (Intention.Function.get(value) == null) {
                    String msg = "%s is not be defined in Function enum";
                    String.format(msg, value);
                    return false;
                }
            }

            ArrayList<String> values = new ArrayList<String>();
            values.add(value);
            fields.remove(field);
            fields.put(field, values);
            set = true;
        }
        return set;
    }

    /* ========== CONVENIENCE METHODS =========== */

    /**
     * Get list of functions stored in the FUNCTION field of the intention as an
     * array list
     *
     * @return array list of functions
     */
    public final synchronized ArrayList<Intention.Function> getFunctions() {
        ArrayList<String> values = getValues(Intention.Field.FUNCTION);
        if (values == null) {
            return null;
        }
        ArrayList<Intention.Function> functions = new ArrayList<Intention.Function>();
        for (String value : values) {
            functions.add(Intention.Function.get(value));
        }

        return functions;
    }

    protected final synchronized boolean removeField(Intention.Field field) {
        return (fields.remove(field) != null) ;
    }

    @Override
    public synchronized boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;

        // Check to see if this method is called with an Intention object.
        // If so get its impl object and continue
        if (getClass() != obj.getClass()) {
            // An Intention is compared through its IntentionQuery, looked up in the map set by
            // initFactories.
            if (Intention.class != obj.getClass()) {
                return false;
            }
            Intention intention = (Intention) obj;
            obj = intentionMap.get(intention);
        }
        IntentionQuery other = (IntentionQuery) obj;
        // Counts raw map keys, including fields whose values getValues reports as absent.
        if (getFieldCount() != other.getFieldCount())
            return false;
        for (Intention.Field field : fields.keySet()) {
            if (!(other != null && field != null)) {
                return false;
            }

            ArrayList<String> myValues = getValues(field);
            ArrayList<String> otherValues = other.getValues(field);

            if (myValues != otherValues || otherValues == null) // skipped only when both are null
            {
                if (myValues == null || otherValues == null
                        || myValues.size() != otherValues.size())
                    return false;
                // Membership is checked one way only, with sizes equal. Order is ignored, and
                // repeated values are not counted, so ["a","a","b"] equals ["a","b","b"].
                for (String value : myValues) {
                    boolean foundValue = false;
                    for (String otherValue : otherValues) {
                        if (value.equals(otherValue)) {
                            foundValue = true;
                            break;
                        }
                    }
                    if (!foundValue)
                        return false;
                }
            }
        }
        return true;
    }

    /* ========== WITHOUT CONVENIENCE METHODS =========== */

    /**
     * @return String of the value for the language field
     */
    public final String getLanguage() {
        return firstValue(Intention.Field.LANGUAGE);
    }

    /**
     * @return the original text string used to create intention
     */
    public final synchronized String getOriginalText() {
        return originalText;
    }

    /**
     * @return String of the value for the VENDOR field
     */
    public final String getVendor() {
        return firstValue(Intention.Field.VENDOR);
    }

    @Override
    public synchronized int hashCode() {
        final int prime = 31;
        int result = 1;

        // Like equals, the hash ignores the original text, map iteration order and value order.
        for (Intention.Field field : fields.keySet()) {
            ArrayList<String> values = getValues(field);
            if (values == null)
                continue;
            result += prime * field.getName().hashCode() + values.size();
        }

        return result;
    }

    /**
     * @return the number of fields set in the intention
     */
    public final synchronized int getFieldCount() {
        return fields.size();
    }

    /**
     * Get the value from the VERSION field
     *
     * @return String of version
     */
    public final String getVersion() {
        return firstValue(Intention.Field.VERSION);
    }

    protected final synchronized String getRawJson() {
        return rawJson;
    }

    /**
     * The metadata fields listed below are ignored. The result is true only when the given field
     * is present and no other non-metadata field is. For example, {TEXT, FUNCTION, X} with X gives
     * true, and {TEXT} gives false.
     */
    public final synchronized boolean hasOnlyField(Intention.Field field) {
        boolean exists = false;
        for ( Intention.Field currentField: fields.keySet()) {
            switch (currentField) {
                case TEXT:
                case FUNCTION:
                case DOMAIN:
                case LANGUAGE:
                case VERSION:
                case DURATION:
                case VENDOR:
                    break;
                default:
                    // Any other non-metadata field makes the answer false at once.
                    if (currentField != field) {
                        return false;
                    } else {
                        exists = true;
                    }
                    break;
            }
        }
        return exists;
    }

    /**
     * add a singular value to the given field
     * @param field the field to add value to
     * @param value the value that should be added
     * @return true if value added false otherwise
     */
    protected final synchronized boolean addValue(Intention.Field field, String value) {
        // Null and empty values are never stored.
        if ((value == null) || (value.isEmpty())) {
            return false;
        }
        if (field == Intention.Field.FUNCTION) {
            if (Intention.Function.get(value) == null) {
                String msg = "%s is not be defined in Function enum";
                String.format(msg, value);
                return false;
            }
        }
        // A field whose list getValues treats as absent gets a fresh list that replaces it.
        ArrayList<String> values = getValues(field);
        if (values == null) {
            values = new ArrayList<String>();
            fields.put(field, values);
        }
        return values.add(value);
    }

    /**
     * append all values for a given field together separated by a space
     * @param field the field to get values for append
     * @return string containing all values separated by space
     */
    protected final synchronized String joinValues(Intention.Field field) {
        // Empty entries are skipped. ["a","","b"] gives "a b", and a list of only empty entries
        // gives null.
        String value = null;
        ArrayList<String> values = getValues(field);
        if (values != null && !values.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String singular : values) {
                if (!singular.isEmpty()) {
                    builder.append(singular + " ");
                }
            }
            value = builder.toString().trim();
            if (value.isEmpty()) {
                value = null;
            }
        }
        return value;
    }

    @Override
    public synchronized String toString() {
        return fields.toString();
    }

    protected final synchronized void logValues() {
        if (!NlpImpl.isDebuggable()) {
            return;
        }

        int count = 0;
        for (Map.Entry<Intention.Field, ArrayList<String>> entry : fields
                .entrySet()) {
            StringBuilder builder = new StringBuilder();
            builder.append("    " + entry.getKey().getName() + ": ");

            for (String value : entry.getValue()) {
                builder.append("\"" + value + "\"");
                count++;
                if (count < entry.getValue().size())
                    builder.append(",");
            }
        }

    }
}
