package com.here.mobility.catbus.extensions

import io.reactivex.functions.Action

// Adapts a Kotlin function to the Rx Action interface.
private class ActionWrapper(private val function: () -> Unit) : Action {
    /**
     * Exceptions thrown by function propagate out of run unchanged.
     */
    override fun run() = function()
}
