/*
 * Builds a live system clock in Now's current zone on each call.
 */
package com.here.mobility.catbus.core.utils

import org.threeten.bp.Clock

class SystemClockProvider : ClockProvider {
    override fun get(): Clock = Clock.system(Now.timeZone)
}
