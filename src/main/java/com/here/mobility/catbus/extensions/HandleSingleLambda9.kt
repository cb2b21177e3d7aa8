package com.here.mobility.catbus.extensions

/**
 * Singleton function that yields null for any Throwable; its Nothing? type suits any nullable
 * return.
 */
internal object HandleSingleLambda9 : (Throwable) -> Nothing? {
    override operator fun invoke(it: Throwable) = null
}
