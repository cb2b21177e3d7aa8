/*
 * Connects the guidance dashboard panel to two view models. Its exit and settings buttons forward
 * clicks to GuidanceDashboardViewModel, while a DashboardPresenter fills the panel from the
 * dashboard and map view models. The click listeners are bound once, at construction. The
 * presenter exists only from created to destroyed, so destroyed must come after created. The
 * companion factories build both view models from Injection.
 */
package com.here.mobility.catbus.usecases.guidance

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.usecases.ride_guidance.ViewLifecycleAwareAspect
import com.here.mobility.catbus.utils.Injection
import com.here.mobility.catbus.utils.ViewModelFactory
import com.here.mobility.navigation.dashboard.DashboardContract
import com.here.mobility.navigation.dashboard.DashboardPanelUiView
import com.here.mobility.navigation.dashboard.DashboardPresenter
import com.here.mobility.navigation.dashboard.DashboardView
import com.here.mobility.navigation.dashboard.DashboardViewModel
import com.here.mobility.navigation.distance.DistanceFormatter
import com.here.mobility.navigation.distance.GenericDistanceFormatter
import com.here.mobility.navigation.map.MapContract

class DashboardAspect(
    private val view: GuidanceDashboardView,
    coreViewModel: GuidanceDashboardViewModel,
    private val dashboardViewModel: DashboardContract.ViewModel,
    private val mapViewModel: MapContract.ViewModel
) : ViewLifecycleAwareAspect<Unit, GuidanceDashboardViewModel>(coreViewModel) {

    /**
     * Assigned in created; calling destroyed before created would throw, because this lateinit
     * would still be unset.
     */
    private lateinit var dashboardPresenter: DashboardPresenter

    /**
     * Runs at construction, so the buttons respond even before created attaches the presenter.
     */
    init {
        view.findViewById<TextView>(R.id.exitGuidance).setOnClickListener {
            viewModel.onExitGuidanceClicked()
        }
        view.findViewById<ImageView>(R.id.settingsButton).setOnClickListener {
            viewModel.onSettingsClicked()
        }
        view.findViewById<TextView>(R.id.exitGuidance).setVisible()
    }

    override fun applyViewData(viewData: Unit) {
        // no changes to view
    }

    override fun created(lifecycleOwner: LifecycleOwner) {
        // A new presenter is made on each created call, using the lifecycle owner passed in
        // together with both view models.
        dashboardPresenter = DashboardPresenter(lifecycleOwner, dashboardViewModel, mapViewModel)
        dashboardPresenter.onAttachView(object : DashboardView(view.findViewById<DashboardPanelUiView>(R.id.dashboardPanel)) {
            // Overriding hide keeps the panel on screen: when the presenter asks to hide it,
            // dashes fill the three text fields and the second argument is null.
            override fun hide() {
                // instead of hiding, show placeholder values on the dashboard
                showDashboardUpdate(DashboardContract.LiveDashboardUpdate("--", null, "--", "--"))
            }
        })
    }

    override fun destroyed() {
        // Detaches the panel from the presenter built in created.
        dashboardPresenter.onDetachView()
    }

    companion object {
        /**
         * Ignores its Unit params and gets the actions that clicks are forwarded to from Injection
         * through their type token.
         */
        val CORE = object : ViewModelFactory<GuidanceDashboardViewModel, Unit> {
            override val type = GuidanceDashboardViewModel::class.java

            override fun createViewModel(params: Unit, injection: Injection): GuidanceDashboardViewModel {
                val guidanceDashboardActions = injection.instance(GuidanceDashboardActionsToken(), null)
                return GuidanceDashboardViewModel(guidanceDashboardActions)
            }
        }

        val DASHBOARD = object : ViewModelFactory<DashboardViewModel, Unit> {
            override val type = DashboardViewModel::class.java

            override fun createViewModel(params: Unit, injection: Injection): DashboardViewModel {
                val navigationRepository = injection.instance(NavigationRepositoryToken(), null)
                val driveStatusRepository = injection.instance(DriveStatusRepositoryToken(), null)
                // The formatter is built directly here, not resolved from Injection like the two
                // repositories.
                val distanceFormatter: DistanceFormatter = GenericDistanceFormatter()
                return DashboardViewModel(driveStatusRepository, navigationRepository, distanceFormatter)
            }
        }
    }
}
