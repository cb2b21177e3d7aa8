/*
 * Open clock giving wall-clock time and uptime in milliseconds.
 */
package com.here.mobility.navigation

import android.os.SystemClock

open class TimeSource {

    open val currentTime
        get() = System.currentTimeMillis()

    open val upTime
        get() = SystemClock.uptimeMillis()
}
