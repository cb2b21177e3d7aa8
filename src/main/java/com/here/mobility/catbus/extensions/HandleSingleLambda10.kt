/*
 * Singleton function that ignores whatever nullable Throwable it receives, null included.
 */
package com.here.mobility.catbus.extensions

internal object HandleSingleLambda10 : (Throwable?) -> Unit {
    override operator fun invoke(e: Throwable?) {

    }
}
