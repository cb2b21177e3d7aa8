package com.here.mobility.catbus.extensions

/**
 * Singleton no-argument function that has an empty body and returns Unit.
 */
internal object HandleSingleLambda6 : () -> Unit {
    override operator fun invoke() {

    }
}
