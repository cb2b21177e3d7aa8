/*
 * Declares voice-output operations (event selection, mute, volume, command repeat) and the volume
 * the controls apply whenever voice is on.
 */
package com.here.mobility.navigation.voice

interface VoiceManagement {

    fun setVoiceEvents(audioEvents: Set<AudioEvents>)

    fun muteSound()

    fun setSoundVolume(volume: Float)

    fun repeatVoiceCommand()

    enum class AudioEvents {
        MANEUVER,
        ROUTE,
        GPS,
        SPEED_LIMIT,
        SAFETY_SPOT,
        VIBRATION
    }
}

const val MAX_SOUND_VOLUME = 0.9F
