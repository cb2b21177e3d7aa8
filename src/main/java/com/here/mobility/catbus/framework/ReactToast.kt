/*
 * Holds a toast message that can be shown once, until showed() is called.
 */
package com.here.mobility.catbus.framework

data class ReactToast(val message: CharSequence, val withLongDuration: Boolean = true) {

    private var canShow = true

    fun canShowToast() = canShow

    fun showed() {
        canShow = false
    }
}
