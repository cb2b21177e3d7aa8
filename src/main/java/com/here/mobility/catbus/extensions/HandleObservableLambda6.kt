/*
 * Singleton no-argument function whose body is empty, so calling it has no effect.
 */
package com.here.mobility.catbus.extensions

internal object HandleObservableLambda6 : () -> Unit {
    override operator fun invoke() {

    }
}
