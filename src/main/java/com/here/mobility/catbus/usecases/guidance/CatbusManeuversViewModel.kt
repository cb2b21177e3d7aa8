/*
 * Wraps the library maneuvers view model so it fits the app's reactive view model type. Every
 * contract call goes to the delegate, and the delegate's state stream is copied into this model's
 * view data. The delegate is built first, and initial view data is read from its current state.
 * After that, a permanent observer pushes each later state through updateViewData until onCleared
 * removes it.
 */
package com.here.mobility.catbus.usecases.guidance

import androidx.lifecycle.Observer
import com.here.mobility.catbus.framework.ReactViewModel
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.SafeLiveData
import com.here.mobility.navigation.distance.DistanceFormatter
import com.here.mobility.navigation.maneuvers.IconFormatter
import com.here.mobility.navigation.maneuvers.ManeuverContract
import com.here.mobility.navigation.maneuvers.ManeuversViewModel
import com.here.mobility.navigation.maneuvers.MessagesGenerator
import com.here.mobility.navigation.maneuvers.RoadNameFormatter

class CatbusManeuversViewModel(
    navigationRepository: NavigationContract.NavigationRepository,
    distanceFormatter: DistanceFormatter,
    messagesGenerator: MessagesGenerator,
    iconFormatter: IconFormatter,
    roadNameFormatter: RoadNameFormatter
) : ReactViewModel<ManeuverContract.ManeuversState>(), ManeuverContract.ViewModel {

    /**
     * The delegate takes the icon and road-name formatters before the messages generator, which
     * differs from this constructor's order.
     */
    private val delegate = ManeuversViewModel(
        navigationRepository,
        distanceFormatter,
        iconFormatter,
        roadNameFormatter,
        messagesGenerator
    )

    override fun clearManeuversIconMappingRules() = delegate.clearManeuversIconMappingRules()

    override val state: SafeLiveData<ManeuverContract.ManeuversState>
        get() = delegate.state

    override fun setInitManeuverUpdate() = delegate.setInitManeuverUpdate()

    override fun setManeuversIconMappingRules(
        vararg maneuverIconMappingRules: ManeuverContract.ManeuverIconMappingRule
    ) = delegate.setManeuversIconMappingRules(*maneuverIconMappingRules)

    /**
     * This is read once at construction, and it works only because delegate is declared above it.
     */
    override val initialViewData: ManeuverContract.ManeuversState = state.value

    // Forwards every maneuver state change to the view data.
    private val stateObserver = object : Observer<ManeuverContract.ManeuversState> {
        override fun onChanged(state: ManeuverContract.ManeuversState?) {
            updateViewData(state!!)
        }
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        state.observeForever(stateObserver)
    }

    override fun onCleared() {
        state.removeObserver(stateObserver)
        super.onCleared()
    }

}
