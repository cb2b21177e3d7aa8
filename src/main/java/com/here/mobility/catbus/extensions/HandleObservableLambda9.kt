/*
 * Singleton function that turns any Throwable into null; Nothing? is assignable to every nullable
 * type.
 */
package com.here.mobility.catbus.extensions

internal object HandleObservableLambda9 : (Throwable) -> Nothing? {
    override operator fun invoke(it: Throwable) = null
}
