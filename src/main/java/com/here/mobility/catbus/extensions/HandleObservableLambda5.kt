/*
 * Singleton function that takes a nullable Throwable, including null, and does nothing with it.
 */
package com.here.mobility.catbus.extensions

internal object HandleObservableLambda5 : (Throwable?) -> Unit {
    override operator fun invoke(e: Throwable?) {

    }
}
