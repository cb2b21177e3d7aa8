/*
 * Maps a settings id to its label resource by testing the branches top to bottom: Units ids, then
 * Voices, then DayNight. If two of these enums share an id value, the earlier branch's label wins.
 * Any id that matches none, an unknown one included, falls to else and gets the night-only label.
 */
package com.here.mobility.catbus.model

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.DayNight
import com.here.mobility.catbus.core.data.Units
import com.here.mobility.catbus.core.data.Voices

/**
 * The label resource of a Units, Voices or DayNight id, the same label its row shows in the
 * setting list.
 */
fun Int.getIntResource(): Int = when (this) {
    Units.METRIC.id -> R.string.settings_navigation_units_metrics
    Units.IMPERIAL_UK.id -> R.string.settings_navigation_units_imperial_uk
    Units.IMPERIAL_US.id -> R.string.settings_navigation_units_imperial_us
    Voices.ENGLISH_US.id -> R.string.voice_english
    Voices.ENGLISH_UK.id -> R.string.voice_english_uk
    Voices.SPANISH_MEX.id -> R.string.voice_espanol_mex
    Voices.SPANISH.id -> R.string.voice_espanol
    Voices.PORTUGAL.id -> R.string.voice_portugal
    Voices.PORTUGAL_BR.id -> R.string.voice_portugal_br
    Voices.FRENCH.id -> R.string.voice_french
    Voices.GERMAN.id -> R.string.voice_german
    Voices.NONE.id -> R.string.settings_navigation_voice_none
    DayNight.AUTO.id -> R.string.daynightalert_autoswitch
    DayNight.DAY.id -> R.string.daynight_dayonly
    else -> R.string.daynight_nightonly
}
