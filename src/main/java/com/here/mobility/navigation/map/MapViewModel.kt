/*
 * Works out which map schema to show from the latest navigation state, position fix and day/night
 * setting, and publishes it as live state. Three streams started in init each keep their newest
 * value and rebuild the state. createState picks a day or night navigation schema while
 * navigating, using the setting and, in AUTO, the position's light mode. Otherwise it picks
 * NORMAL.
 */
package com.here.mobility.navigation.map

import com.here.mobility.navigation.Coordinate
import com.here.mobility.navigation.MutableSafeLiveData
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.RxViewModel
import com.here.mobility.navigation.SafeLiveData
import com.here.mobility.navigation.maneuvers.NavigationSettings
import com.here.mobility.navigation.isNavigating
import com.here.mobility.navigation.subscribeBy
import com.here.mobility.navigation.logD
import com.here.mobility.navigation.updateState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit

// Coordinates count as the same when equal or less than a meter apart
internal fun isSame(coordinate1: Coordinate?, coordinate2: Coordinate?): Boolean =
    coordinate1 == coordinate2 ||
        coordinate1 != null && coordinate2 != null && coordinate1.distanceToInMeters(coordinate2) < 1

class MapViewModel(
    navigationRepository: NavigationContract.NavigationRepository,
    positionRepository: NavigationContract.PositionRepository,
    private val navigationSettings: NavigationSettings
) : RxViewModel(), MapContract.ViewModel {

    /**
     * These hold the newest accepted values; createState reads both, so init assigns them before
     * building the first state.
     */
    var lastPositionUpdate: NavigationContract.PositionUpdate? = null
    var lastNavigationState: NavigationContract.NavigationState? = null

    override val state: SafeLiveData<MapContract.MapState>

    /**
     * Position fixes count only when available and at least a meter from the last kept one. At
     * most one per five seconds passes, on the main thread; for example, a fix 0.5 m away is
     * dropped.
     */
    init {
        lastPositionUpdate = positionRepository.lastKnownUpdate()
        lastNavigationState = navigationRepository.lastNavigationData()?.state
        state = MutableSafeLiveData(createState())

        // Update snapshot position on position updates
        handle(
            positionRepository.positionUpdateStream()
                .filter { it.availabilityStatus == NavigationContract.AvailabilityStatus.AVAILABLE && !isSame(it.positionCoordinate, lastPositionUpdate?.positionCoordinate) }
                .throttleFirst(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Functions.ON_ERROR_MISSING.accept(it) },
                    onNext = {
                        lastPositionUpdate = it
                        updateState()
                    }
                )
        )

        // Reference comparison: only a different state object passes, even if it equals the last
        // one.
        handle(
            navigationRepository.navigationStateStream
                .filter { it !== lastNavigationState }
                .subscribeBy(
                    onError = { Functions.ON_ERROR_MISSING.accept(it) },
                    onNext = {
                        lastNavigationState = it
                        updateState()
                    }
                )
        )

        // Every emission of the day/night setting rebuilds the state.
        handle(
            navigationSettings.dayNightMode().observable()
                .subscribeBy(
                    onNext = {
                        updateState()
                    }
                )
        )
    }

    private fun createState(): MapContract.MapState {
        // A null state also gives false here, so it maps to NORMAL; for example, navigating in
        // FORCE_NIGHT gives NAVIGATION_NIGHT.
        val schema = if (lastNavigationState?.isNavigating() == true)
        {
            when (navigationSettings.dayNightMode().get()) {
                // With no position yet, or any light mode other than NIGHT, AUTO gives day.
                NavigationSettings.DayNightMode.AUTO ->
                    if (lastPositionUpdate?.lightMode == LightMode.NIGHT)
                        MapContract.MapSchema.NAVIGATION_NIGHT
                    else MapContract.MapSchema.NAVIGATION_DAY
                NavigationSettings.DayNightMode.FORCE_DAY -> MapContract.MapSchema.NAVIGATION_DAY
                NavigationSettings.DayNightMode.FORCE_NIGHT -> MapContract.MapSchema.NAVIGATION_NIGHT
            }
        }
        else MapContract.MapSchema.NORMAL

        return MapContract.MapState(schema)
    }

    private fun updateState() {
        val state = createState()
        // The tunnel and sun values are only logged and do not affect the schema.
        logD("New map state $state because: tunnel=${lastPositionUpdate?.isInTunnel} day=${lastPositionUpdate?.positionCoordinate?.let { SunCalculator.isDay(it) }}")
        // Hands the state to the imported one-argument updateState rather than recursing.
        this.updateState(state)
    }
}
