package com.here.mobility.catbus.model

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.DayNight
import com.here.mobility.catbus.core.data.Units
import com.here.mobility.catbus.core.data.Voices

/**
 * The label of each setting value, the same one its row in the setting list shows.
 */
fun Units.getIntResource(): Int = when (this) {
    Units.METRIC -> R.string.settings_navigation_units_metrics
    Units.IMPERIAL_UK -> R.string.settings_navigation_units_imperial_uk
    Units.IMPERIAL_US -> R.string.settings_navigation_units_imperial_us
}

fun Voices.getIntResource(): Int = when (this) {
    Voices.ENGLISH_UK -> R.string.voice_english_uk
    Voices.ENGLISH_US -> R.string.voice_english
    Voices.SPANISH_MEX -> R.string.voice_espanol_mex
    Voices.SPANISH -> R.string.voice_espanol
    Voices.PORTUGAL -> R.string.voice_portugal
    Voices.PORTUGAL_BR -> R.string.voice_portugal_br
    Voices.GERMAN -> R.string.voice_german
    Voices.FRENCH -> R.string.voice_french
    Voices.NONE -> R.string.settings_navigation_voice_none
}

fun DayNight.getIntResource(): Int = when (this) {
    DayNight.AUTO -> R.string.daynightalert_autoswitch
    DayNight.DAY -> R.string.daynight_dayonly
    DayNight.NIGHT -> R.string.daynight_nightonly
}
