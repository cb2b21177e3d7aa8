/*
 * Declares the settings contract as resources for voice, audio events, voice state, unit system
 * and day/night mode. It also maps a locale's country to a default unit system.
 */
package com.here.mobility.navigation.maneuvers

import com.here.mobility.navigation.Resource
import com.here.mobility.navigation.Voice
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.navigation.voice.NavigationControlsContract
import com.here.mobility.navigation.voice.VoiceManagement

import java.util.Locale

interface NavigationSettings {
  enum class DayNightMode {
    AUTO,
    FORCE_DAY,
    FORCE_NIGHT
  }

  fun voice(): Resource<Voice>

  fun audioEvents(): Resource<Set<VoiceManagement.AudioEvents>>

  fun voiceState(): Resource<NavigationControlsContract.VoiceState>

  fun unit(): Resource<MapContract.UnitSystem>

  fun dayNightMode(): Resource<DayNightMode>
}

/**
 * The country code is upper-cased before matching, so "gb" and "GB" both give IMPERIAL, and "US"
 * gives IMPERIAL_US. An empty or unlisted country gives METRIC.
 */
internal fun Locale.toUnitSystem(): MapContract.UnitSystem {
  return when (country.toUpperCase()) {
    "GB",
    "MM",
    "LR"
    -> MapContract.UnitSystem.IMPERIAL
    "US" -> MapContract.UnitSystem.IMPERIAL_US
    else -> MapContract.UnitSystem.METRIC
  }
}
