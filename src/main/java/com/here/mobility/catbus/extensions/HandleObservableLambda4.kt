/*
 * Singleton function that maps any Throwable to null; the Nothing? type fits any nullable result.
 */
package com.here.mobility.catbus.extensions

internal object HandleObservableLambda4 : (Throwable) -> Nothing? {
    override operator fun invoke(it: Throwable) = null
}
