/*
 * String-keyed store of views; lookups can return null.
 */
package com.here.mobility.catbus.map

import android.view.View

internal interface ViewCache {
    fun put(key: String, view: View)
    fun get(key: String): View?
    fun clear()
}
