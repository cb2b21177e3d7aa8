/*
 * Keeps the voice controls' displayed state in step with the stored navigation settings and makes
 * the voice engine match it. At construction it builds the first state from the stored voice state
 * and voice, then either sets the volume or mutes. It also subscribes to the settings streams, so
 * voice, unit and audio-event changes reach the voice engine and the configuration repository.
 * Voice installs run on the IO scheduler and report progress, failure or completion on the main
 * thread through updateData. That method rebuilds the whole state from the settings plus the two
 * install fields, and all subscriptions share one CompositeDisposable that is disposed in
 * onCleared.
 */
package com.here.mobility.navigation.voice

import androidx.lifecycle.ViewModel

import com.here.mobility.navigation.MutableSafeLiveData
import com.here.mobility.navigation.NavigationConfigurationRepository
import com.here.mobility.navigation.SafeLiveData
import com.here.mobility.navigation.Voice
import com.here.mobility.navigation.VoiceSkinRepository
import com.here.mobility.navigation.maneuvers.NavigationSettings
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.navigation.subscribeBy
import com.here.mobility.navigation.updateState
import com.here.mobility.navigation.voice.NavigationControlsContract.NavigationControlsData
import com.here.mobility.navigation.voice.NavigationControlsContract.VoiceInstallation
import com.here.mobility.navigation.voice.NavigationControlsContract.VoiceState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class NavigationControlsViewModel(
    private val navigationSettings: NavigationSettings,
    private val voiceManagement: VoiceManagement,
    private val voiceSkinRepository: VoiceSkinRepository,
    private val navigationConfigurationRepository: NavigationConfigurationRepository
) : ViewModel(), NavigationControlsContract.ViewModel {

    override val state: SafeLiveData<NavigationControlsData>
    private val disposables = CompositeDisposable()

    /**
     * Install status and the voice being installed live here rather than in the settings, and
     * updateData copies both into each new state.
     */
    private var voiceInstallation: VoiceInstallation = VoiceInstallation.NONE
    private var installingVoice: Voice? = null

    init {
        val initialData = NavigationControlsData(
            navigationSettings.voiceState().get(),
            navigationSettings.voice().get(),
            null,
            VoiceInstallation.NONE
        )
        state = MutableSafeLiveData(initialData)

        // Applies the stored voice state to the engine once at start, because the click handler
        // only acts on later toggles: ON sets volume 0.9 and OFF mutes.
        if (state.value.voiceState == VoiceState.ON) {
            voiceManagement.setSoundVolume(MAX_SOUND_VOLUME)
        } else {
            voiceManagement.muteSound()
        }

        // Apply voice, unit system and audio event changes as they are made in the settings
        disposables.addAll(
            navigationSettings.voice().observable().subscribeBy(onNext = this::installVoice),
            navigationSettings.unit().observable().subscribeBy(onNext = this::changeUnitSystem),
            navigationSettings.audioEvents().observable().subscribeBy(onNext = this::changeAudioEvents)
        )
    }

    private fun changeAudioEvents(newAudioEvents: Set<VoiceManagement.AudioEvents>) {
        voiceManagement.setVoiceEvents(newAudioEvents)
    }

    private fun changeUnitSystem(newUnitSystem: MapContract.UnitSystem) {
        navigationConfigurationRepository.changeDistanceUnitSystem(newUnitSystem)
    }

    private fun updateData() {
        updateState(
            NavigationControlsData(
                navigationSettings.voiceState().get(),
                navigationSettings.voice().get(),
                installingVoice,
                voiceInstallation
            )
        )
    }

    /**
     * Each call starts its own install. The state moves to PROGRESS only once the install is
     * subscribed, then to FAILED or back to NONE, clearing installingVoice either way. Earlier
     * installs are not cancelled, so whichever finishes last sets the final status.
     */
    fun installVoice(voice: Voice) {
        val subscription = voiceSkinRepository.installVoice(voice, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                voiceInstallation = VoiceInstallation.PROGRESS
                installingVoice = voice
                updateData()
            }
        disposables.addAll(
            subscription.subscribeBy(
                onError = {
                    voiceInstallation = VoiceInstallation.FAILED
                    installingVoice = null
                    updateData()
                },
                onSuccess = {
                    voiceInstallation = VoiceInstallation.NONE
                    installingVoice = null
                    updateData()
                }
            )
        )
    }

    override fun onCleared() {
        // Stops the settings observation and any running install, so their callbacks no longer
        // change state after the ViewModel is cleared.
        disposables.dispose()
        disposables.clear()
    }

    override fun onVoiceControlClick() {
        // Toggles from the stored value, not the displayed state. Turning ON restores volume 0.9
        // and asks the engine to repeat the voice command, while turning OFF only mutes. Saving
        // the new value before calling updateData lets the rebuilt state show it.
        val newState = when (navigationSettings.voiceState().get()) {
            VoiceState.ON -> {
                voiceManagement.muteSound()
                VoiceState.OFF
            }
            VoiceState.OFF -> {
                voiceManagement.setSoundVolume(MAX_SOUND_VOLUME)
                voiceManagement.repeatVoiceCommand()
                VoiceState.ON
            }
        }
        navigationSettings.voiceState().set(newState)
        updateData()
    }

}
