/*
 * Singleton function that takes a nullable Throwable and ignores it entirely.
 */
package com.here.mobility.catbus.extensions

internal object HandleObservableLambda10 : (Throwable?) -> Unit {
    override operator fun invoke(e: Throwable?) {

    }
}
