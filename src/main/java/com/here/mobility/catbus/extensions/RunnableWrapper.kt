/*
 * Private Runnable adapter, visible only in this file; each run call invokes the wrapped function
 * once.
 */
package com.here.mobility.catbus.extensions

private class RunnableWrapper(private val function: () -> Unit) : Runnable {
    override fun run() = function()
}
