/*
 * Shows a single sound icon, forwards its clicks to the presenter and shows the voice state
 * through the image's selected flag.
 */
package com.here.mobility.navigation.voice

import android.widget.ImageView
import com.here.mobility.navigation.R

/**
 * Sound view that simply shows an icon and issues a click event
 *
 */
class NavigationControlsView(
    presenter: NavigationControlsContract.Presenter,
    private val imageView: ImageView): NavigationControlsContract.View {

    init {
        imageView.setImageResource(R.drawable.ic_sound)
        imageView.setOnClickListener {
            presenter.onVoiceControlClick()
        }
    }

    override fun setState(voiceState: NavigationControlsContract.VoiceState) {
        // The image is selected exactly when voice is ON, and OFF clears the flag.
        imageView.isSelected = voiceState == NavigationControlsContract.VoiceState.ON
    }
}
