/*
 * Renders the view model's states on a view for as long as that view is attached. onAttachView
 * must come before onDetachView, because the observer that detach removes is only assigned on
 * attach.
 */
package com.here.mobility.navigation.maneuvers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.here.mobility.navigation.maneuvers.ManeuverContract.ManeuverUpdate
import com.here.mobility.navigation.maneuvers.ManeuverContract.MessageUpdate
import com.here.mobility.navigation.maneuvers.ManeuverContract.None
import com.here.mobility.navigation.safeObserve

/**
 * [ManeuversPresenter] takes the state updates from the view model and applies them to the view.
 */
open class ManeuversPresenter(private val lifecycleOwner: LifecycleOwner,
                              private val maneuversViewModel: ManeuverContract.ViewModel) : ManeuverContract.Presenter {

    /**
     * Null while detached, so through the safe calls below any state handled then does nothing.
     */
    private var maneuverView: ManeuverContract.View? = null

    private fun handleManeuverStates(maneuversState: ManeuverContract.ManeuversState) {
        // Both visible states call show before filling in content, so a view hidden by an earlier
        // None appears again.
        when (maneuversState) {
            is ManeuverUpdate -> {
                maneuverView?.show()
                maneuverView?.showManeuver(maneuversState)
            }
            is None -> maneuverView?.hide()
            is MessageUpdate -> {
                maneuverView?.show()
                maneuverView?.showMessage(maneuversState)
            }
        }
    }

    /**
     * Kept so that onDetachView removes exactly the observer registered on attach.
     */
    private lateinit var observer: Observer<ManeuverContract.ManeuversState>

    override fun onAttachView(view: ManeuverContract.View) {
        maneuverView = view
        observer = maneuversViewModel.state.safeObserve(lifecycleOwner) {
            handleManeuverStates(it)
        }
    }

    override fun onDetachView() {
        maneuverView = null
        maneuversViewModel.state.removeObserver(observer)
    }
}
