/*
 * Contract for voice, units and day/night settings, where setters take Int codes but getters
 * return the Voices, Units and DayNight types.
 */
package com.here.mobility.catbus.core.model

import com.here.mobility.catbus.core.data.DayNight
import com.here.mobility.catbus.core.data.Units
import com.here.mobility.catbus.core.data.Voices

interface SettingsRepository {
    fun getVoice(): Voices
    fun getUnits(): Units
    fun getDayNightMode(): DayNight
    fun setUnits(units: Int)
    fun setVoice(voice: Int)
    fun setDayNightMode(dayNight: Int)
    fun clearSettings()
}
