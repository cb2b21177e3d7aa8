package com.here.android.mpa.nlp;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.annotation.HybridPlus;
import com.nokia.maps.nlp.IntentionQuery;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Represents intents deducted for a query.
 *
 * An Intention represents the hypothesis generated for a query string. It consists of
 * Field-Value pairs and Functions deducted for the input query.
 *
 * @see Nlp.Reply
 */
@HybridPlus
public final class Intention {

    static {
        // Runs once, when this class is initialized. It lets IntentionQuery reach the wrapped
        // query of an Intention and wrap new queries, even though the constructor and impl are
        // private.
        IntentionQuery.initFactories(
                new ImplLookup<Intention, IntentionQuery>() {
                    @Override
                    public IntentionQuery get(Intention t) {
                        return t.impl;
                    }
                },
                new ImplFactory<Intention, IntentionQuery>() {
                    @Override
                    public Intention create(IntentionQuery u) {
                        // A null query yields a null Intention rather than an empty wrapper.
                        return u != null ? new Intention(u) : null;
                    }
                });
    }

    private IntentionQuery impl;

    /**
     * Private: Intentions are created only through the factory registered above.
     */
    private Intention(IntentionQuery purl) {
        impl = purl;
    }


    /**
     * Represents the Values of qualifiers used in Intention.
     */
    @HybridPlus
    public enum Value {
        /**
         * Each constant carries the token used by the deduction engine. Some tokens keep a
         * trailing underscore, such as "on_" and "true_", and some are upper case, such as "HERE"
         * and "FINE". Lookups must use them exactly as written.
         */
        NONE("none"),
        HERE("HERE"),
        MAP("map"),
        ENGLISH("eng"),
        GERMAN("ger"),
        FRENCH("fra"),
        ORIGIN("origin"),
        IT_OR_THERE("it_there"),
        EVENT_TRAFFIC("event_traffic"),
        EVENT_HEALTH("event_health"),
        EVENT_CRIME("event_crime"),
        FASTEST("fastest"),
        SHORTEST("shortest"),
        OPTIMAL("optimal"),
        NORMAL("normal"),
        ON("on_"),
        OFF("off_"),
        TRUE("true_"),
        FALSE("false_"),
        MORE("more"),
        LESS("less"),
        MAXIMUM("max"),
        MINIMUM("min"),
        ABBREVIATED_KILOMETER("km"),
        KILOMETER("kilometer"),
        ABBREVIATED_METER("m"),
        METER("meter"),
        FEET("feet"),
        YARD("yard"),
        MILE("mile"),
        MINUTES("minutes"),
        HOURS("hours"),
        DAYS("days"),
        BUS("bus"),
        CAR("car"),
        WALK("walk"),
        TAXI("taxi"),
        FERRY("ferry"),
        FLIGHT("flight"),
        TRAIN("train"),
        TRANSIT("transit"),
        TRANSPORT("transport"),
        FACEBOOK("facebook"),
        TWITTER("twitter"),
        HOME("home"),
        WORK("work"),
        PLACE_OBJ("obj_place"),
        ROUTE_OBJ("obj_route"),
        ALTINATIVE_ROUTE_OBJ("obj_alt_route"),
        COLLECTION_OBJ("obj_collection"),
        STOPOVER_OBJ("obj_stopover"),
        DESTINATION_OBJ("obj_destination"),
        NEXT_MANEUVER_OBJ("obj_next_maneuver"),
        PHONE_OBJ("obj_phone"),
        ALL_OBJ("all_obj"),
        MYSELF("myself"),
        AM("am"),
        PM("pm"),
        FINE("FINE"),
        MID("MID"),
        CHEAP("CHEAP"),
        GOOD("good"),
        BAD("bad"),
        POPULAR("popular");

        private static final Map<String, Intention.Value> valuesByName;
        private String m_name;

        Value(String name) {
            m_name = name;
        }

        static {
            // The map is built once, after all constants exist. ConcurrentHashMap rejects null
            // keys, so every constant needs a non-null name. If two constants shared a name, the
            // later one would silently replace the earlier.
            Map<String, Intention.Value> strMap = new ConcurrentHashMap<String, Intention.Value>();
            for (Intention.Value value : Intention.Value.values()) {
                strMap.put(value.getName(), value);
            }
            // The map is read-only, so get always sees the table built from the constants.
            valuesByName = Collections.unmodifiableMap(strMap);
        }

        /**
         * Exact, case-sensitive match on the wire name. For example, get("eng") gives ENGLISH,
         * while get("ENG") and get("english") give null. Unknown names give null. A null name
         * throws NullPointerException, because ConcurrentHashMap.get does not accept null keys.
         */
        public static Intention.Value get(String name) {
            // valuesByName is assigned only after the constants are built, so a lookup made during
            // enum initialization sees null here and returns null.
            return valuesByName != null ? valuesByName.get(name) : null;
        }

        /**
         * Gets a particular string value.
         *
         * @return The value as a string.
         */
        public final String getName() {
            return m_name;
        }
    }


    /**
     * Represents the Fields or qualifiers used in Intention.
     */
    @HybridPlus
    public enum Field {
        /**
         * Names are wire tokens and often differ from the constant names. For example,
         * ONLINE_DEDUCTION is "use_backend" and ALTERNATIVE_ROUTE is "alt".
         */
        VENDOR("vendor"),
        VERSION("version"),
        LANGUAGE("language"),
        DOMAIN("domain"),
        DURATION("duration"),
        FUNCTION("func"),
        TEXT("text"),
        OPTIMIZE("optimize"),
        REROUTE("reroute"),
        ARRIVAL_TIME("arrival_time"),
        ARRIVAL_TIME_VALUE("arrival_time_value"),
        TIME_SUFFIX("time_suffix"),
        REPLY("reply"),
        SEARCH_COUNT("search_count"),
        RADIUS("radius"),
        TYPE("type"),
        ROUTE_TYPE("route_type"),
        RATING("rating"),
        MEASURE("measure"),
        ERROR("error"),
        EXCEPTION("exception"),
        WHERE("where"),
        NEAR("near"),
        STOPOVER_WHERE("where_s"),
        STOPOVER_NEAR("near_s"),
        DEPARTURE_WHERE("where_f"),
        DEPARTURE_NEAR("near_f"),
        FROM("from"),
        TARGET("target"),
        STOPOVER("stopover"),
        BY_NUMBER("by_number"),
        MESSAGE("message"),
        TOGGLE("toggle"),
        BY("by"),
        COLLECTION_NAME("col_name"),
        COLLECTION_ITEM("col_item"),
        CONTACT("contact"),
        CATEGORY("category"),
        WHEN("when"),
        CONVERSATION("conversation"),
        USE_LAST_INTENT("use_last_intent"),
        ONLINE_DEDUCTION("use_backend"),
        WAKEUP_WORDS("wakeup_words"),
        DISTANCE_MEASURE("distance_measure"),
        SHOW_ROUTE_ONLY("show_route_only"),
        SIMULATE("simulate"),
        ALTERNATIVE_ROUTE("alt"),
        FIRST_OPERAND("arg1"),
        SECOND_OPERAND("arg2"),
        OPERATOR("op");

        private static final Map<String, Intention.Field> fieldsByName;
        private String m_name;

        Field(String name) {
            m_name = name;
        }
        static {
            // Same rules as for Value: built once, names must be non-null, and a duplicate name
            // would replace the earlier entry.
            Map<String, Intention.Field> strMap = new ConcurrentHashMap<String, Intention.Field>();
            for (Intention.Field value : Intention.Field.values()) {
                strMap.put(value.getName(), value);
            }
            fieldsByName = Collections.unmodifiableMap(strMap);
        }

        /**
         * Exact, case-sensitive match on the wire name. For example, get("where_s") gives
         * STOPOVER_WHERE and get("func") gives FUNCTION. Unknown names give null, and a null name
         * throws NullPointerException.
         */
        public static Intention.Field get(String name) {
            return fieldsByName != null ? fieldsByName.get(name) : null;
        }

        /**
         * Gets a particular string value.
         *
         * @return The value as a string.
         */
        public final String getName() {
            return m_name;
        }
    }

    /**
     * Represents the Functions used in Intention.
     */
    @HybridPlus
    public enum Function {
        NO_ACTION("NO_ACTION"),
        NOTHING("NOTHING"),
        USE_LANGUAGE("USE_LANGUAGE"),
        VOLUME("VOLUME"),
        SPEED_WARNING("SPEED_WARNING"),
        CHECK_SPEED("CHECK_SPEED"),
        CHANGE_MAP_CENTER("CHANGE_MAP_CENTER"),
        POI("POI"),
        WEB_SEARCH("WEB_SEARCH"),
        WEATHER("WEATHER"),
        TIME_FROM_TO("TIME_FROM_TO"),
        DISTANCE_FROM_TO("DISTANCE_FROM_TO"),
        ROUTE_FROM_TO("ROUTE_FROM_TO"),
        ADD_STOPOVER("ADD_STOPOVER"),
        PLACE_INFO("PLACE_INFO"),
        CREATE_COLLECTION("CREATE_COLLECTION"),
        COLLECT_LOCATION("COLLECT_LOCATION"),
        COPY_COLLECTION("COPY_COLLECTION"),
        RENAME_COLLECTION("RENAME_COLLECTION"),
        LIST_COLLECTION("LIST_COLLECTION"),
        CHECK_COLLECTION("CHECK_COLLECTION"),
        LIST_ROUTE("LIST_ROUTE"),
        LIST_SEARCH_RESULTS("LIST_SEARCH_RESULTS"),
        TRAFFIC("TRAFFIC"),
        ADDRESS("ADDRESS"),
        GPS_LOCATION("GPS_LOCATION"),
        ELEVATION("ELEVATION"),
        SEARCH_RESULT_LIMIT("SEARCH_RESULT_LIMIT"),
        SYS_TIME("SYS_TIME"),
        SYS_BATTERY("SYS_BATTERY"),
        START_TALKING("START_TALKING"),
        STOP_TALKING("STOP_TALKING"),
        REPEAT_AFTER_ME("REPEAT_AFTER_ME"),
        REPEAT("REPEAT"),
        ZOOM("ZOOM"),
        DOWNLOAD("DOWNLOAD"),
        DAY_MODE("DAY_MODE"),
        NIGHT_MODE("NIGHT_MODE"),
        SAT_MODE("SAT_MODE"),
        TALK_SPEED("TALK_SPEED"),
        USE_FIRST("USE_FIRST"),
        USE_LAST("USE_LAST"),
        USE_PREV("USE_PREV"),
        USE_NEXT("USE_NEXT"),
        MORE("MORE"),
        LESS("LESS"),
        PAUSE("PAUSE"),
        RESUME("RESUME"),
        STOP("STOP"),
        RESET("RESET"),
        DELAY_NAVIGATION_START("DELAY_NAVIGATION_START"),
        ACCOUNT_NAME("ACCOUNT_NAME"),
        CALL_NUMBER("CALL_NUMBER"),
        SAVE_PHONE_NUMBER("SAVE_PHONE_NUMBER"),
        SEND_LOCATION("SEND_LOCATION"),
        SEND_MESSAGE("SEND_MESSAGE"),
        COMPASS_MODE("COMPASS_MODE"),
        TRACK_GPS("TRACK_GPS"),
        REPORT_GEO_EVENT("REPORT_GEO_EVENT"),
        REMOVE("REMOVE"),
        REMOVE_FROM_MAP("REMOVE_FROM_MAP"),
        REMOVE_FROM_COLLECTION("REMOVE_FROM_COLLECTION"),
        REMOVE_FROM_ROUTE("REMOVE_FROM_ROUTE"),
        REMOVE_FROM_CONTACTS("REMOVE_FROM_CONTACTS"),
        RELOAD("RELOAD"),
        NUMBER_OF("NUMBER_OF"),
        Q_A("Q_A"),
        Q_YES("Q_YES"),
        Q_NO("Q_NO"),
        SET_PARAM("SET_PARAM"),
        MATH("MATH"),
        TEACHING("TEACHING"),
        NEG_FEEDBACK("NEG_FEEDBACK");

        private static final Map<String, Function> functionsByName;

        private String m_name;

        Function(String name) {
            m_name = name;
        }

        static {
            // Same rules as for Value and Field.
            Map<String, Function> strMap = new ConcurrentHashMap<String, Function>();
            for (Function value : Function.values()) {
                strMap.put(value.getName(), value);
            }
            functionsByName = Collections.unmodifiableMap(strMap);
        }

        /**
         * The names equal the constant names, so this matches valueOf. It differs in returning
         * null for an unknown name instead of throwing IllegalArgumentException.
         */
        public static Function get(String name) {
            return functionsByName != null ? functionsByName.get(name) : null;
        }

        /**
         * Gets a particular string value.
         *
         * @return The value as a string.
         */
        public final String getName() {
            return m_name;
        }
    }

    /**
     * Checks if the Intention contains a Field with a Value that has the given substring.
     *
     * @param f The Field.
     * @param substring The substring.
     *
     * @return boolean True if the Intention contains a Field that contains the specified substring.
     */
    public final boolean containsFieldValue(Intention.Field f, String substring) {
        return impl.hasValueContaining(f, substring);
    }

    /**
     * Indicates whether other is "equal to" this one.
     *
     * @param other The object to be compared for equality with the Intention.
     *
     * @return boolean True if the object is "equal to" this one, false otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        // An Intention always equals itself.
        if (this == other) {
            return true;
        }
        // isInstance is false for null, so equals(null) returns false.
        if (!Intention.class.isInstance(other)) {
            return false;
        }
        return impl.equals(other);
    }

    /**
     * Gets the text deduced for the query.
     *
     * @return String The deduced text.
     */
    public final String getDeducedText() {
        return impl.getText();
    }

    /**
     * Gets the domain in which the intention was determined.
     *
     * @return String The current setting for domain.
     */
    public final String getDomain() {
        return impl.getDomain();
    }

    /**
     * Gets the number of intents deducted for the query.
     *
     * @return int Number of intents.
     */
    public final int getFieldCount() {
        return impl.getFieldCount();
    }

    /**
     * Returns a read-only List of value strings containing data derived for the specified Field.
     *
     * @param f The field to retrieve data for.
     * @return List Returns the list of string values for the specified field.
     */
    public final List<String> getFieldValues(Intention.Field f) {
        // The returned list is a read-only view, not a copy: later changes made by impl show
        // through. A null list from impl throws NullPointerException here.
        return Collections.unmodifiableList(impl.getValues(f));
    }

    /**
     * Gets a read-only Set of Fields that corresponds to the intents deducted for the utterance.
     *
     * @return Set<Field> The set of fields deducted.
     */
    public final Set<Intention.Field> getFields() {
        // Read-only view of impl's set, with the same view and null behaviour as getFieldValues.
        return Collections.unmodifiableSet(impl.getFields());
    }

    /**
     * Returns a read-only List of Functions deducted in this Intention.
     *
     * @return A list of all Functions deducted for the Intention.
     */
    public final List<Intention.Function> getFunctions() {
        List<Intention.Function> functions = impl.getFunctions();
        // Read-only view of impl's list, with the same view and null behaviour as getFieldValues.
        return Collections.unmodifiableList(functions);
    }

    /**
     * Gets the language of this Intention.
     *
     * @return String The language of the Intention.
     */
    public final String getLanguage() {
        return impl.getLanguage();
    }


    /**
     * Gets the query text for which the Intention is generated.
     *
     * @return String The original text.
     */
    public final String getOriginalText() {
        return impl.getOriginalText();
    }

    /**
     * Gets the vendor string.
     *
     * @return String The vendor string.
     */
    public final String getVendor() {
        return impl.getVendor();
    }

    /**
     * Gets the version string.
     *
     * @return String The version string.
     */
    public final String getVersion() {
        return impl.getVersion();
    }

    /**
     * Checks if the Intention has the specified Field.
     *
     * @param f The field to test for.
     * @return boolean True if the Intention includes the Field.
     */
    public final boolean has(Intention.Field f) {
        return impl.isFieldSet(f);
    }

    /**
     * Checks if the Intention contains the specified Field and whether the given value is one of
     * the Values associated with this Field.
     *
     * @param f The field to test.
     * @param v The value to check for.
     * @return True if the Intention has the Field and Value.
     */
    public final boolean has(Intention.Field f, Intention.Value v) {
        return impl.hasValue(f, v);
    }

    /**
     * Checks if the Intention contains the specified Field and whether the given string is one of
     * the Values associated with this Field.
     *
     * @param f The field to test.
     * @param v The value to check for.
     * @return True if the Intention has the Field and Value.
     */
    public final boolean has(Intention.Field f, String v) {
        return impl.hasExactValue(f, v);
    }

    /**
     * Checks if the Intention contains the specified Function.
     *
     * @param f The function to test.
     * @return True if the Intention has the Function.
     */
    public final boolean has(Intention.Function f) {
        return impl.hasFunction(f);
    }

    /**
     * Checks if the Intention contains only the specified Field.
     *
     * @param f The field to test.
     * @return boolean True only if this intention contains the specified Field and no more.
     */
    public final boolean hasOnly(Intention.Field f) {
        return impl.hasOnlyField(f);
    }

    /**
     * Returns a hash code value for the Intention.
     *
     * @return int The hash code value.
     */
    @Override
    public final int hashCode() {
        // Uses the 31-based scheme over the single field impl. An impl hash of 5 gives 31 * 1 + 5
        // = 36. A null impl gives 31.
        int i = 31;
        int j = 1;
        j = i * j + ((impl == null) ? 0 : impl.hashCode());

        return j;
    }

}
