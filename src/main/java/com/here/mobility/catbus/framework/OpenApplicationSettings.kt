/*
 * SystemRequest that carries callbackId; as a data class it compares by value.
 */
package com.here.mobility.catbus.framework

data class OpenApplicationSettings(val callbackId: Int) : SystemRequest(null)
