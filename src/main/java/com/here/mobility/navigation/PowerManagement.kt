/*
 * Controls keeping the screen awake, with a call to release it.
 */
package com.here.mobility.navigation

interface PowerManagement {
    fun keepScreenOn()
    fun releaseScreen()
}
