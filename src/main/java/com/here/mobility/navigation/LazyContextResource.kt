package com.here.mobility.navigation

import android.content.Context

/**
 *  [LazyContextResource] resolves a value based on the provided [Context].
 */
interface LazyContextResource<out T> {
    /**
     * The value depends on the Context passed in, so it can only be produced once one is
     * available.
     */
    fun resolve(context: Context): T
}
