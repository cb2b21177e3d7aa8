/*
 * Holds one view per string key, destroying Destroyable views when clear or a replacing put drops
 * them.
 */
package com.here.mobility.catbus.map

import android.view.View

internal class HashViewCache: ViewCache {
    private val views:MutableMap<String, View> = mutableMapOf()

    override fun clear() {
        views.values.forEach {
            if (it is Destroyable) {
                it.doDestroy()
            }
        }
        views.clear()
    }

    override operator fun get(key: String):View? {
        return views[key]
    }

    override fun put(key:String, view:View) {
        val old = views.put(key, view)
        // Putting the same instance again skips destruction, since it stays cached.
        if (old != view && old is Destroyable) {
            old.doDestroy()
        }
    }
}
