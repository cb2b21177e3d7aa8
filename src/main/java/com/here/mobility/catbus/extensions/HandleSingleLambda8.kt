/*
 * Singleton function that discards the nullable Throwable passed to it, null included.
 */
package com.here.mobility.catbus.extensions

internal object HandleSingleLambda8 : (Throwable?) -> Unit {
    override operator fun invoke(e: Throwable?) {

    }
}
