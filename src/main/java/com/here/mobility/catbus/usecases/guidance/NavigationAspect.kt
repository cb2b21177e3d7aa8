/*
 * Ties a map view and turn-by-turn navigation to a fragment's lifecycle. On creation it prepares
 * the map view, then waits for the map to arrive asynchronously. Once it arrives, it builds a map
 * presenter and a navigation presenter and passes them to the navigation builder. The builder
 * hands back the navigation view through a callback. On destruction it detaches the map presenter,
 * clears the position indicator, markers and routes from the navigation view, and finally detaches
 * the navigation presenter. The presenters and the view exist only after the map callback has run.
 */
package com.here.mobility.catbus.usecases.guidance

import androidx.lifecycle.LifecycleOwner
import com.here.mobility.catbus.usecases.ride_guidance.FragmentLifecycleAwareAspect
import com.here.mobility.navigation.MpaMapView
import com.here.mobility.navigation.NavigationBuilder
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.NavigationPresenter
import com.here.mobility.navigation.PowerManagement
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.navigation.map.MapPresenter
import com.here.mobility.navigation.voice.VoiceManagement

class NavigationAspect(private val view: MpaMapView,
                       navigationViewModel: CatbusNavigationViewModel,
                       private val powerManagement: PowerManagement,
                       private val mapViewModel: MapContract.ViewModel,
                       private val voiceManagement: VoiceManagement,
                       private val navigationBuilder: NavigationBuilder,
                       private val positionRepository: NavigationContract.PositionRepository,
                       private val mapTransition: NavigationContract.MapTransition?)
    : FragmentLifecycleAwareAspect<Unit, CatbusNavigationViewModel>(navigationViewModel) {

    /**
     * Declared lateinit because it is assigned inside the getMapAsync callback, not in the
     * constructor.
     */
    private lateinit var mapPresenter: MapPresenter
    private lateinit var navigationPresenter: NavigationPresenter
    /**
     * Stays null until the navigation builder delivers the view through its callback.
     */
    private var navigationView: NavigationContract.View? = null

    /**
     * The aspect takes Unit as its view data, so there is nothing to apply.
     */
    override fun applyViewData(viewData: Unit) = Unit

    override fun created(lifecycleOwner: LifecycleOwner) {
        // A view with no map yet is initialised with the lifecycle. A view that already has a map
        // is only registered again as a lifecycle observer.
        if (view.map == null) view.init(lifecycleOwner.lifecycle)
        else lifecycleOwner.lifecycle.addObserver(view)
        // This callback can run after created has returned, so destroyed must cope with presenters
        // that were never assigned.
        view.getMapAsync {
            mapPresenter = MapPresenter(lifecycleOwner, mapViewModel)
            navigationPresenter = NavigationPresenter(lifecycleOwner, viewModel, positionRepository)
            navigationBuilder.initNavigation(view, navigationPresenter, mapPresenter, powerManagement, voiceManagement, mapTransition) { newNavigationView -> navigationView = newNavigationView }
        }
    }

    override fun destroyed() {
        // Presenters exist only once the map has been delivered
        if (this::mapPresenter.isInitialized) mapPresenter.onDetachView()
        // The safe calls skip this cleanup when the builder never supplied a navigation view.
        navigationView?.setPositionIndicator(false)
        navigationView?.clearMarkers()
        navigationView?.clearRoutes()
        // The navigation presenter is detached last, after the view has been cleared.
        if (this::navigationPresenter.isInitialized) navigationPresenter.onDetachView()
    }
}
