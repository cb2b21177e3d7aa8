/*
 * Singleton function that accepts a nullable Throwable and swallows it without any action.
 */
package com.here.mobility.catbus.extensions

internal object HandleSingleLambda3 : (Throwable?) -> Unit {
    override operator fun invoke(e: Throwable?) {

    }
}
