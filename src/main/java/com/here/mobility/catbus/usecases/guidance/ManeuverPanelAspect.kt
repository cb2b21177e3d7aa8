/*
 * Connects a ManeuverPanel to a CatbusManeuversViewModel through a ManeuversPresenter whose life
 * follows the view lifecycle. The presenter is built and attached in created and detached in
 * destroyed, so created must run before destroyed. The two companion factories build the same view
 * model type from the injected navigation repository and new formatter instances. They differ only
 * in the message generator: MANEUVERS uses a SoloRideMessagesGenerator, and RIDE_MANEUVERS uses a
 * SharedRideMessageGenerator built from its RideDirection parameter.
 */
package com.here.mobility.catbus.usecases.guidance

import androidx.lifecycle.LifecycleOwner
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.usecases.ride_guidance.ViewLifecycleAwareAspect
import com.here.mobility.catbus.utils.Injection
import com.here.mobility.catbus.utils.ViewModelFactory
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.distance.GenericDistanceFormatter
import com.here.mobility.navigation.maneuvers.IconFormatter
import com.here.mobility.navigation.maneuvers.ManeuverContract
import com.here.mobility.navigation.maneuvers.ManeuverPanel
import com.here.mobility.navigation.maneuvers.ManeuversPresenter
import com.here.mobility.navigation.maneuvers.ManeuversView
import com.here.mobility.navigation.maneuvers.RoadNameFormatter

class ManeuverPanelAspect(private val view: ManeuverPanel, viewModel: CatbusManeuversViewModel) :
    ViewLifecycleAwareAspect<ManeuverContract.ManeuversState, CatbusManeuversViewModel>(viewModel) {

    /**
     * Assigned only in created; reading it in destroyed before created has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var maneuversPresenter: ManeuversPresenter

    /**
     * Left empty, so ManeuversState passed to this aspect changes nothing here; the view is driven
     * through the presenter instead.
     */
    override fun applyViewData(viewData: ManeuverContract.ManeuversState) {
    }

    /**
     * Gives the presenter the same view model this aspect was built with, then attaches a
     * ManeuversView that wraps the panel.
     */
    override fun created(lifecycleOwner: LifecycleOwner) {
        maneuversPresenter = ManeuversPresenter(lifecycleOwner, viewModel)
        maneuversPresenter.onAttachView(ManeuversView(view))
    }

    override fun destroyed() {
        maneuversPresenter.onDetachView()
    }

    companion object {

        /**
         * Factory for solo guidance; its Unit parameter carries no data.
         */
        val MANEUVERS: ViewModelFactory<CatbusManeuversViewModel, Unit> = object : ViewModelFactory<CatbusManeuversViewModel, Unit> {

            override val type: Class<CatbusManeuversViewModel>
                get() = CatbusManeuversViewModel::class.java

            override fun createViewModel(params: Unit, injection: Injection) =
                CatbusManeuversViewModel(
                    injection.instance(object : TypeReference<NavigationContract.NavigationRepository>() {}),
                    GenericDistanceFormatter(),
                    SoloRideMessagesGenerator(),
                    IconFormatter(),
                    RoadNameFormatter()
                )
        }


        /**
         * Factory for shared rides; the RideDirection passed as params goes only to the message
         * generator, and the other dependencies match MANEUVERS.
         */
        val RIDE_MANEUVERS: ViewModelFactory<CatbusManeuversViewModel, RideDirection> = object : ViewModelFactory<CatbusManeuversViewModel, RideDirection> {

            override val type: Class<CatbusManeuversViewModel>
                get() = CatbusManeuversViewModel::class.java

            override fun createViewModel(params: RideDirection, injection: Injection) =
                CatbusManeuversViewModel(
                    injection.instance(object : TypeReference<NavigationContract.NavigationRepository>() {}),
                    GenericDistanceFormatter(),
                    SharedRideMessageGenerator(params),
                    IconFormatter(),
                    RoadNameFormatter()
                )
        }
    }
}
