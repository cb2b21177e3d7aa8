/*
 * Abstracts where the current Clock comes from, so callers can swap it.
 */
package com.here.mobility.catbus.core.utils

import org.threeten.bp.Clock

interface ClockProvider {
    fun get(): Clock
}
