/*
 * Relays the voice state from the view model to the view, and click events back to the view model.
 * onAttachView subscribes with a callback that passes only voiceState to setState. onDetachView
 * drops the view and unsubscribes.
 */
package com.here.mobility.navigation.voice

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.here.mobility.navigation.safeObserve

/**
 * A presenter that passes the voice state to the view and click events to the view model.
 *
 */
class NavigationControlsPresenter(private val lifecycleOwner: LifecycleOwner,
                                  private val viewModel: NavigationControlsContract.ViewModel)
    : NavigationControlsContract.Presenter {

    private lateinit var m_observer: Observer<NavigationControlsContract.NavigationControlsData>
    private var m_view: NavigationControlsContract.View? = null

    override fun onAttachView(view: NavigationControlsContract.View) {
        this.m_view = view
        m_observer = viewModel.state.safeObserve(lifecycleOwner) { state ->
            view.setState(state.voiceState)
        }
    }

    /**
     * Call only after onAttachView, because m_observer is lateinit and reading it unset throws.
     */
    override fun onDetachView() {
        m_view = null
        viewModel.state.removeObserver(m_observer)
    }

    override fun onVoiceControlClick() {
        viewModel.onVoiceControlClick()
    }
}
