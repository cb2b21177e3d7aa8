/*
 * Implements VoiceManagement on the guidance NavigationManager singleton. Each operation runs its
 * calls inside mpaHandler with the stored context and fetches the manager anew each time.
 */
package com.here.mobility.navigation.voice

import android.content.Context
import com.here.android.mpa.guidance.NavigationManager
import com.here.mobility.navigation.mpaHandler
import com.here.mobility.navigation.setAudioEvents

class MpaVoiceManagement(
        private val context: Context
) : VoiceManagement {
    private fun navigationManager(): NavigationManager {
        return NavigationManager.getInstance()
    }

    /**
     * Stops the current playback, then sets the volume to zero, so later prompts stay silent until
     * setSoundVolume sets a volume again.
     */
    override fun muteSound() {
        mpaHandler(context) {
            navigationManager().audioPlayer.stop()
            navigationManager().audioPlayer.volume = 0.0f
        }
    }

    override fun repeatVoiceCommand() {
        mpaHandler(context) {
            navigationManager().repeatVoiceCommand()
        }
    }

    override fun setSoundVolume(volume: Float) {
        mpaHandler(context) {
            navigationManager().audioPlayer.volume = volume
        }
    }

    /**
     * The set is passed unchanged to the setAudioEvents extension.
     */
    override fun setVoiceEvents(audioEvents: Set<VoiceManagement.AudioEvents>) {
        mpaHandler(context) {
            navigationManager().setAudioEvents(audioEvents)
        }
    }
}
