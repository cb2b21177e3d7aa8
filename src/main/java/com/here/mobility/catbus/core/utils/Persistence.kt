/*
 * Declares key-value storage for ints, strings and booleans, with removal, clearing and a per-key
 * Observable. Int and string reads default to 0 and an empty string.
 */
package com.here.mobility.catbus.core.utils

import io.reactivex.Observable

interface Persistence {
    fun getInt(key: String, defaultValue: Int = 0): Int

    fun getString(key: String, defaultValue: String = ""): String

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putInt(key: String, value: Int)

    fun putString(key: String, value: String)

    fun putBoolean(key: String, value: Boolean)

    fun remove(key: String)

    fun observeKey(key: String): Observable<String>

    fun clear()
}
