/*
 * Singleton no-argument function that performs no work when invoked.
 */
package com.here.mobility.catbus.extensions

internal object HandleSingleLambda1 : () -> Unit {
    override operator fun invoke() {

    }
}
