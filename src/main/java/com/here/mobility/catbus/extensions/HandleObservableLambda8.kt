/*
 * Singleton function that accepts a non-null Throwable and swallows it without rethrowing.
 */
package com.here.mobility.catbus.extensions

internal object HandleObservableLambda8 : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {

    }
}
