/*
 * Singleton no-argument function that does nothing when invoked and returns Unit.
 */
package com.here.mobility.catbus.extensions

internal object OnCompleteStubLambda : () -> Unit {
    override operator fun invoke() {

    }
}
