/*
 * Singleton no-argument function whose invocation does nothing and returns Unit.
 */
package com.here.mobility.catbus.extensions

internal object HandleObservableLambda1 : () -> Unit {
    override operator fun invoke() {

    }
}
