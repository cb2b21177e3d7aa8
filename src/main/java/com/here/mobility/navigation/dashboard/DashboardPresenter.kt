/*
 * Links the dashboard view model to the view: on attach, each emitted dashboard state goes to
 * handleManeuverStates, which shows and fills the panel for a live update or hides it for None.
 * Detach removes that observer.
 */
package com.here.mobility.navigation.dashboard

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.navigation.safeObserve
import com.here.mobility.navigation.views.LightModePresenter

class DashboardPresenter(
        private val lifecycleOwner: LifecycleOwner,
        private val maneuversViewModel: DashboardContract.ViewModel,
        mapViewModel: MapContract.ViewModel
) : LightModePresenter<DashboardContract.View>(lifecycleOwner, mapViewModel), DashboardContract.Presenter {

    /**
     * Set only in onAttachView, so onDetachView must follow an attach or reading this field
     * throws.
     */
    private lateinit var dashboardObserver: Observer<DashboardContract.DashboardState>

    /**
     * Any other state, such as Error, leaves the view as it is.
     */
    private fun handleManeuverStates(maneuvers: DashboardContract.DashboardState) {
        when (maneuvers) {
            is DashboardContract.LiveDashboardUpdate -> {
                view?.show()
                view?.showDashboardUpdate(maneuvers)
            }
            is DashboardContract.None -> view?.hide()
        }
    }

    override fun onAttachView(view: DashboardContract.View) {
        super.onAttachView(view)
        dashboardObserver = maneuversViewModel.state.safeObserve(lifecycleOwner) { handleManeuverStates(it) }
    }

    override fun onDetachView() {
        maneuversViewModel.state.removeObserver(dashboardObserver)
        super.onDetachView()
    }

}
