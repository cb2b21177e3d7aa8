/*
 * Singleton function that accepts any value, including null, and discards it unused.
 */
package com.here.mobility.catbus.extensions

internal object OnNextStubLambda : (Any?) -> Unit {
    override operator fun invoke(obj: Any?) {

    }
}
