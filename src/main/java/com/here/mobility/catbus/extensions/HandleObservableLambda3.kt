/*
 * Singleton function that receives a non-null Throwable and silently discards it.
 */
package com.here.mobility.catbus.extensions

internal object HandleObservableLambda3 : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {

    }
}
