/*
 * Contract for values produced only when a Context is supplied.
 */
package com.here.mobility.catbus.framework.resources

import android.content.Context

interface LazyContextResource<T> {
    fun resolve(context: Context): T
}
