package com.here.mobility.navigation.voice

import com.here.mobility.navigation.ContractPresenter
import com.here.mobility.navigation.StateViewModel
import com.here.mobility.navigation.Voice

/**
 * Contract of a widget that controls audio guidance settings.
 *
 */
interface NavigationControlsContract {
    /**
     * Data class that describes sound settings
     *
     * @property voiceState Whether the voice guidance is on or off
     * @property currentVoice The voice currently in use
     * @property installingVoice The voice being installed, if any
     * @property voiceInstallation State of the voice installation
     */
    data class NavigationControlsData(val voiceState: VoiceState,
                                      val currentVoice: Voice,
                                      val installingVoice: Voice?,
                                      val voiceInstallation: VoiceInstallation)

    enum class VoiceState {ON, OFF }
    enum class VoiceInstallation {NONE, PROGRESS, FAILED }

    interface ViewModel : StateViewModel<NavigationControlsData> {
        fun onVoiceControlClick()
    }

    /**
     * Clicks pass through the presenter to the view model, which owns the resulting state change.
     */
    interface Presenter : ContractPresenter<View> {
        fun onVoiceControlClick()
    }

    interface View {
        /**
         * Only the on/off state reaches the view; the voice and installation fields of
         * NavigationControlsData are not shown.
         */
        fun setState(voiceState: VoiceState)
    }
}
