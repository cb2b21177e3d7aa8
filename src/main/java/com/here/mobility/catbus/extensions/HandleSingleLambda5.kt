package com.here.mobility.catbus.extensions

/**
 * Singleton function whose body ignores its nullable Throwable argument, so errors pass unnoticed.
 */
internal object HandleSingleLambda5 : (Throwable?) -> Unit {
    override operator fun invoke(e: Throwable?) {

    }
}
