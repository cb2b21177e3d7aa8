/*
 * Translates the app's voice, day/night and unit setting ids to and from NavigationSettings
 * values. Voice is kept in two places: the chosen id goes to Persistence under "voice", while a
 * FixedVoiceId and an audio-events flag go to NavigationSettings. Reading the voice checks the
 * stored id first, then the navigation voice. Day/night mode and units live only in
 * NavigationSettings, and ids with no match throw UnsupportedOperationException.
 */
package com.here.mobility.catbus.model

import com.here.mobility.catbus.core.data.DayNight
import com.here.mobility.catbus.core.data.Units
import com.here.mobility.catbus.core.data.Voices
import com.here.mobility.catbus.core.model.SettingsRepository
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.navigation.FixedVoiceId
import com.here.mobility.navigation.LocaleVoice
import com.here.mobility.navigation.maneuvers.NavigationSettings
import com.here.mobility.navigation.map.MapContract

/**
 * Uses [NavigationSettings] instance to change settings values.
 */
class SettingsLocalRepository(
        private val preferences: Persistence,
        private val navigationSettings: NavigationSettings
) : SettingsRepository {

    companion object {
        private const val VOICE_SETTING_KEY = "voice"
    }

    override fun getVoice(): Voices {
        val voice = navigationSettings.voice().get()

        val voiceValue = preferences.getInt(VOICE_SETTING_KEY, -1)

        // Checked before the navigation voice because setVoice writes FixedVoiceId(201L) for NONE
        // as well as for ENGLISH_UK; without this, a muted choice would read back as ENGLISH_UK.
        if (voiceValue == Voices.NONE.id) {
            return Voices.NONE
        }

        // A FixedVoiceId is matched against the same numeric table that setVoice uses, and an
        // unknown id gives NONE. A LocaleVoice is matched by lowercased language, then by country:
        // for example es with country 419 gives SPANISH_MEX, and any other es gives SPANISH. An
        // unlisted language falls back to ENGLISH_UK.
        return when (voice) {
            is FixedVoiceId -> {
                when (voice.voiceId) {
                    201L -> Voices.ENGLISH_UK
                    206L -> Voices.ENGLISH_US
                    203L -> Voices.GERMAN
                    204L -> Voices.SPANISH
                    209L -> Voices.SPANISH_MEX
                    207L -> Voices.PORTUGAL
                    208L -> Voices.PORTUGAL_BR
                    202L -> Voices.FRENCH
                    else -> Voices.NONE
                }
            }

            is LocaleVoice -> when (voice.locale.language.toLowerCase()) {
                "en" -> if (voice.locale.country == "US") Voices.ENGLISH_US else Voices.ENGLISH_UK
                "fr" -> Voices.FRENCH
                "de" -> Voices.GERMAN
                "pt" -> if (voice.locale.country == "BR") Voices.PORTUGAL_BR else Voices.PORTUGAL
                "es" -> if (voice.locale.country == "419") Voices.SPANISH_MEX else Voices.SPANISH

                else -> Voices.ENGLISH_UK
            }
        }
    }

    override fun setVoice(voice: Int) {
        preferences.putInt(VOICE_SETTING_KEY, voice)

        val voiceToSet = when {
            voice == Voices.ENGLISH_UK.id -> FixedVoiceId(201L)
            voice == Voices.ENGLISH_US.id -> FixedVoiceId(206L)
            voice == Voices.GERMAN.id -> FixedVoiceId(203L)
            voice == Voices.SPANISH.id -> FixedVoiceId(204L)
            voice == Voices.SPANISH_MEX.id -> FixedVoiceId(209L)
            voice == Voices.PORTUGAL.id -> FixedVoiceId(207L)
            voice == Voices.PORTUGAL_BR.id -> FixedVoiceId(208L)
            voice == Voices.FRENCH.id -> FixedVoiceId(202L)
            // NONE still needs a concrete voice to set; the silence comes from NO_AUDIO_EVENTS
            // below.
            voice == Voices.NONE.id -> FixedVoiceId(201L)

            else -> throw UnsupportedOperationException("option $voice is not implemented in voice settings")
        }
        navigationSettings.voice().set(voiceToSet)
        // Only NONE turns audio events off, and every other supported id turns them all on, so
        // switching back from NONE restores sound.
        navigationSettings.audioEvents().set(if (voice == Voices.NONE.id) MapContract.NO_AUDIO_EVENTS else MapContract.ALL_AUDIO_EVENTS)
    }

    override fun getDayNightMode(): DayNight {
        return toMode(navigationSettings.dayNightMode().get())
    }

    override fun setDayNightMode(mode: Int) {
        navigationSettings.dayNightMode().set(toMode(mode))
    }

    override fun getUnits(): Units {

        // The when covers every UnitSystem constant, and IMPERIAL is read as IMPERIAL_UK, the
        // inverse of setUnits.
        return when (navigationSettings.unit().get()) {
            MapContract.UnitSystem.METRIC -> Units.METRIC
            MapContract.UnitSystem.IMPERIAL -> Units.IMPERIAL_UK
            MapContract.UnitSystem.IMPERIAL_US -> Units.IMPERIAL_US
        }
    }

    override fun setUnits(units: Int) {
        navigationSettings.unit().set(when (units) {
            Units.METRIC.id -> MapContract.UnitSystem.METRIC
            Units.IMPERIAL_UK.id -> MapContract.UnitSystem.IMPERIAL
            Units.IMPERIAL_US.id -> MapContract.UnitSystem.IMPERIAL_US

            else -> throw UnsupportedOperationException("Units option $units is not implemented in settings")
        })
    }

    /**
     * Only the persistence store is emptied, which removes the stored voice id; the day/night,
     * unit and voice values held by NavigationSettings keep their current values.
     */
    override fun clearSettings() {
        preferences.clear()
    }

    /**
     * Turns an app DayNight id into a navigation mode, for example DAY.id into FORCE_DAY; the
     * overload below does the reverse for getDayNightMode.
     */
    private fun toMode(id: Int): NavigationSettings.DayNightMode {
        return when (id) {
            DayNight.DAY.id -> NavigationSettings.DayNightMode.FORCE_DAY
            DayNight.NIGHT.id -> NavigationSettings.DayNightMode.FORCE_NIGHT
            DayNight.AUTO.id -> NavigationSettings.DayNightMode.AUTO

            else -> throw UnsupportedOperationException("Can not translate $id to a DayNight mode")
        }
    }

    private fun toMode(mode: NavigationSettings.DayNightMode): DayNight {
        return when (mode) {
            NavigationSettings.DayNightMode.FORCE_DAY -> DayNight.DAY
            NavigationSettings.DayNightMode.FORCE_NIGHT -> DayNight.NIGHT
            NavigationSettings.DayNightMode.AUTO -> DayNight.AUTO
        }
    }
}
