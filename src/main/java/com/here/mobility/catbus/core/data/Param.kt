/*
 * Pairs a name with a nullable value and renders it as a one-entry JSON object or as text. For
 * example, Param("limit", 5).valueToString() gives "5", and a null value gives null.
 */
package com.here.mobility.catbus.core.data

import org.json.JSONObject

data class Param<T>(val name: String, val value: T?) {
    fun toJsonObject() = JSONObject(mapOf(name to value))

    // Booleans are rendered capitalized ("True"/"False").
    fun valueToString(): String? {
        return when {
            this.value is Boolean -> {
                if (value == true) {
                    "True"
                } else {
                    "False"
                }
            }
            else -> this.value?.toString()
        }
    }
}
