/*
 * Persists the user's navigation settings in the given SharedPreferences: voice on/off state,
 * day/night mode, chosen voice, unit system and enabled audio events. Each setting is a resource
 * object built once at construction. It pairs a key with a default and two conversions between the
 * typed value and a stored string or string set. The getters hand out these shared instances.
 */
package com.here.mobility.navigation.maneuvers

import android.content.SharedPreferences

import com.here.mobility.navigation.FixedVoiceId
import com.here.mobility.navigation.LocaleVoice
import com.here.mobility.navigation.Resource
import com.here.mobility.navigation.SharedPreferencesStringResource
import com.here.mobility.navigation.SharedPreferencesStringSetResource
import com.here.mobility.navigation.Voice
import com.here.mobility.navigation.maneuvers.NavigationSettings.DayNightMode
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.navigation.map.MapContract.UnitSystem
import com.here.mobility.navigation.voice.NavigationControlsContract.VoiceState
import com.here.mobility.navigation.voice.VoiceManagement

import java.util.Locale

/**
 * The voice resource reads "*" back as a LocaleVoice for whatever the default locale is at read
 * time. Any other text is parsed with toLong, so a non-numeric value throws NumberFormatException.
 */
class SharedPreferencesNavigationSettings(
    sharedPreferences: SharedPreferences
) : NavigationSettings {

    private val KEY_VOICE_STATE = "KEY_VOICE_STATE"
    private val KEY_DAY_NIGHT = "KEY_DAY_NIGHT"
    private val KEY_VOICE = "KEY_VOICE"
    private val KEY_UNIT_SYSYTEM = "UNIT_SYSTEM"
    private val KEY_AUDIO_EVENTS = "KEY_AUDIO_EVENTS"

    /**
     * Stored as the enum constant's name and read back with valueOf, which throws
     * IllegalArgumentException if the saved text matches no constant.
     */
    private val voiceStateResource = SharedPreferencesStringResource(
        sharedPreferences,
        KEY_VOICE_STATE,
        default = VoiceState.ON,
        from = VoiceState::name,
        to = VoiceState::valueOf
    )

    private val dayNightResource = SharedPreferencesStringResource(
        sharedPreferences,
        KEY_DAY_NIGHT,
        default = DayNightMode.AUTO,
        from = DayNightMode::name,
        to = DayNightMode::valueOf
    )

    // "*" is stored for the voice of the default locale, otherwise the voice id
    private val voiceResource = SharedPreferencesStringResource<Voice>(
        sharedPreferences,
        KEY_VOICE,
        default = LocaleVoice(Locale.getDefault()),
        from = {
            when (it) {
                is LocaleVoice -> "*"
                is FixedVoiceId -> it.voiceId.toString()
            }
        },
        to = { if (it == "*") LocaleVoice(Locale.getDefault()) else FixedVoiceId(it.toLong()) }
    )

    /**
     * The default is computed once, from the default locale at the moment this object is
     * constructed, not at each read.
     */
    private val unitResource = SharedPreferencesStringResource(
        sharedPreferences,
        KEY_UNIT_SYSYTEM,
        default = Locale.getDefault().toUnitSystem(),
        from = UnitSystem::name,
        to = UnitSystem::valueOf
    )

    /**
     * Each event is stored by name. toSet removes duplicates, and ordering is not kept across a
     * save and load.
     */
    private val audioEventsResource = SharedPreferencesStringSetResource(
        sharedPreferences,
        KEY_AUDIO_EVENTS,
        default = MapContract.ALL_AUDIO_EVENTS,
        from = { it.map { it.name }.toSet() },
        to = { it.map { VoiceManagement.AudioEvents.valueOf(it) }.toSet() }
    )

    /**
     * Every call returns the same resource instance, so all callers share one view of the setting.
     */
    override fun voiceState(): Resource<VoiceState> {
        return voiceStateResource
    }

    override fun voice(): Resource<Voice> {
        return voiceResource
    }

    override fun audioEvents(): Resource<Set<VoiceManagement.AudioEvents>> {
        return audioEventsResource
    }

    override fun dayNightMode(): Resource<DayNightMode> {
        return dayNightResource
    }

    override fun unit(): Resource<UnitSystem> {
        return unitResource
    }


}
