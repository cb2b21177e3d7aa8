/*
 * Singleton function that returns null for every Throwable, typed Nothing? to fit nullable
 * results.
 */
package com.here.mobility.catbus.extensions

internal object HandleSingleLambda4 : (Throwable) -> Nothing? {
    override operator fun invoke(it: Throwable) = null
}
