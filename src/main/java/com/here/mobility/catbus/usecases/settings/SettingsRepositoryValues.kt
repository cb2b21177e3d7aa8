/*
 * Reads go through the stored value's id, and writes pass the Int as given, with no conversion on
 * this side.
 */
package com.here.mobility.catbus.usecases.settings

import com.here.mobility.catbus.core.model.SettingsRepository

/**
 * The settings screen reads and writes each setting as its id (Units, Voices and DayNight ids
 * never overlap), which the repository stores through its Int setters.
 */
internal var SettingsRepository.units: Int
    get() = getUnits().id
    set(value) = setUnits(value)

internal var SettingsRepository.voice: Int
    get() = getVoice().id
    set(value) = setVoice(value)

internal var SettingsRepository.dayNightMode: Int
    get() = getDayNightMode().id
    set(value) = setDayNightMode(value)
