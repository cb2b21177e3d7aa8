/*
 * Models an analytics event as a fixed name plus a mutable map of string parameters. Callers chain
 * putParam or putParams on the same instance, then read params or provideJsonObject to hand the
 * event on.
 */
package com.here.mobility.catbus.core.data

import org.json.JSONObject

open class AnalyticsEvent(
    val name: String
) {
    /**
     * This is a read-only view of the private map, not a copy, so later putParam calls show
     * through it.
     */
    val params: Map<String, String> get() = map
    private val map: MutableMap<String, String> = mutableMapOf()

    /**
     * Events are equal when their names and parameter maps match, so different subclasses with the
     * same name and params compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEvent) return false
        if (name != other.name) return false
        if (map != other.map) return false
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + map.hashCode()
    }

    fun provideJsonObject(): JSONObject {
        // An empty map yields a blank JSONObject; otherwise each entry becomes a string-valued
        // key.
        return if (map.isEmpty()) {
            JSONObject()
        } else {
            JSONObject(map as Map<String, String>)
        }
    }

    fun putParam(param: Param<*>): AnalyticsEvent {
        // A param whose valueToString returns null is skipped, and a repeated name overwrites the
        // earlier value.
        param.valueToString()?.let { map[param.name] = it }
        return this
    }

    /**
     * Params are applied in argument order, so with duplicate names the last non-null value wins.
     */
    fun putParams(vararg params: Param<*>): AnalyticsEvent {
        params.forEach { putParam(it) }
        return this
    }

    override fun toString(): String {
        return "[$name $map)]"
    }
}
