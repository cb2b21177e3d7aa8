package com.here.mobility.sdk.map;

import com.here.mobility.sdk.common.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for style strings. Collects properties and renders them as a brace-enclosed list of
 * {@code property: value} entries, each followed by a comma.
 */
class StyleStringBuilder {
    /**
     * Entries keep the order they were added in, and a repeated property is not merged, so build()
     * writes it once per add.
     */
    private List<Pair<String, String>> propertiesList = new ArrayList<>();

    StyleStringBuilder addBoolean(String property, boolean value) {
        return addValue(property, value ? "true" : "false");
    }

    /**
     * Every element is followed by ", ", the last one too; for example (1.0, 2.5) gives "[1.0,
     * 2.5, ]" and no elements give "[]".
     */
    StyleStringBuilder addDoublesArray(String property, double... vector) {
        StringBuilder arrayString = new StringBuilder("[");
        for (double element : vector) {
            arrayString.append(element).append(", ");
        }
        arrayString.append("]");
        return addValue(property, arrayString.toString());
    }

    StyleStringBuilder addInt(String property, int value) {
        return addValue(property, String.valueOf(value));
    }

    StyleStringBuilder addString(String property, String value) {
        // A null value adds no entry at all, so the property is left out of the built string.
        if (value != null) {
            addValue(property, "'" + value + "'");
        }
        return this;
    }

    /**
     * Adds a single value as is, without quoting it.
     * <p>
     * Use {@link #addString(String, String)} for values that need to be quoted.
     */
    public StyleStringBuilder addValue(String property, String value) {
        propertiesList.add(new Pair<>(property, value));
        return this;
    }

    StyleStringBuilder addValuesArray(String property, String... vector) {
        StringBuilder arrayString = new StringBuilder("[");
        for (String element : vector) {
            arrayString.append(element).append(", ");
        }
        arrayString.append("]");
        return addValue(property, arrayString.toString());
    }

    /**
     * Example: entries a=1 and b='x' give "{a: 1, b: 'x', }"; no entries give "{}".
     */
    String build() {
        StringBuilder styleString = new StringBuilder("{");
        for (Pair<String, String> item : propertiesList) {
            styleString.append(item.first).append(": ").append(item.second).append(", ");
        }
        styleString.append("}");
        return styleString.toString();
    }
}
