package com.here.mobility.catbus.extensions

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to the Rx Consumer interface.
private class ConsumerWrapper(private val function: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * The value, null included, is handed to function unchanged.
     */
    override fun accept(t: Any?) = function(t)
}
