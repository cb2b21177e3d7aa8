/*
 * Publishes the dashboard state that the presenter observes. Navigation state changes start or
 * stop a subscription to live drive status. While navigation is RUNNING or RUNNING_TRACKING, each
 * drive status update becomes a LiveDashboardUpdate, built on an io thread and posted on the main
 * thread. Any other state disposes the subscription and posts None. startUpdates, stopUpdates and
 * onCleared share the updates disposable.
 */
package com.here.mobility.navigation.dashboard

import android.text.format.DateUtils
import com.here.mobility.navigation.MutableSafeLiveData
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.RxViewModel
import com.here.mobility.navigation.SafeLiveData
import com.here.mobility.navigation.UpcomingWaypoint
import com.here.mobility.navigation.asReadableDuration
import com.here.mobility.navigation.distance.DistanceFormatter
import com.here.mobility.navigation.isDisposed
import com.here.mobility.navigation.lazyString
import com.here.mobility.navigation.logD
import com.here.mobility.navigation.maneuvers.DriveStatusRepository
import com.here.mobility.navigation.maneuvers.DriveStatusUpdate
import com.here.mobility.navigation.subscribeBy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DashboardViewModel(
        private val etaRepository: DriveStatusRepository,
        private val navigationRepository: NavigationContract.NavigationRepository,
        private val distanceFormatter: DistanceFormatter
) : RxViewModel(), DashboardContract.ViewModel {

    /**
     * Starts as None, so observers hide the dashboard until the first live update arrives.
     */
    override val state: SafeLiveData<DashboardContract.DashboardState> =
            MutableSafeLiveData<DashboardContract.DashboardState>(DashboardContract.None())

    private var updates: Disposable? = null
    private var lastDriveStatus: DriveStatusUpdate? = null

    /**
     * An error posts Error and ends this stream, so later navigation changes no longer start or
     * stop updates.
     */
    init {
        handle(navigationRepository.navigationStateStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { updateState(DashboardContract.Error(it)) },
                        onNext = { navigationState ->
                            when (navigationState) {
                                NavigationContract.NavigationState.RUNNING,
                                NavigationContract.NavigationState.RUNNING_TRACKING -> startUpdates()
                                else -> stopUpdates()
                            }
                        }
                ))
    }

    private fun startUpdates() {
        // Subscribes only when isDisposed reports the current subscription as disposed, so
        // repeated running states keep a single subscription.
        if (updates.isDisposed()) {
            updates = etaRepository.observerLiveStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = { updateState(DashboardContract.None()) },
                            onNext = {
                                updateState(it)
                                lastDriveStatus = it
                            }
                    )
        }
    }

    /**
     * Posting None makes the presenter hide the panel whenever navigation leaves a running state.
     */
    private fun stopUpdates() {
        updates?.dispose()
        updateState(DashboardContract.None())
    }

    private fun updateState(newState: DashboardContract.DashboardState) {
        (state as MutableSafeLiveData<DashboardContract.DashboardState>).value = newState
    }

    /**
     * Builds the dashboard text off the main thread, since it reads the last navigation data and
     * computes a route distance. Missing values show as "--".
     */
    private fun updateState(driveStatusUpdate: DriveStatusUpdate) {

        handle( Single.fromCallable {
            logD("DriveStatus: $driveStatusUpdate")
            val navigationData = navigationRepository.lastNavigationData()
            val nearestWaypoint = navigationData
                    ?.waypointStatuses
                    ?.firstOrNull { it is UpcomingWaypoint } as? UpcomingWaypoint
            // The !! cannot fail here, because nearestWaypoint is non-null only when
            // navigationData was non-null.
            val distanceToWaypoint = nearestWaypoint?.let { navigationData!!.route.calculateDistanceToWaypoint(it.index) }
            // Raw remaining route distance, unlike distanceString, which measures only to the next
            // upcoming waypoint.
            val distance: Int? = driveStatusUpdate.driveDistance?.remainingRouteDistanceInMeters
            val measurementUnit = driveStatusUpdate.measurementUnit
            val distanceString = distanceToWaypoint?.let { distanceFormatter.getFormattedDistance(it.toFloat(), measurementUnit) } ?: "--"
            val eta = driveStatusUpdate.eta?.currentLagEta
            val etaString = eta?.let { etaDate -> lazyString { DateUtils.formatDateTime(this, etaDate.time, DateUtils.FORMAT_SHOW_TIME) } } ?: "--"
            val durationString = eta?.asReadableDuration() ?: "--"

            val update = DashboardContract.LiveDashboardUpdate(distanceString, distance, etaString, durationString)
            logD("New dashboardState: $update")
            update
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { io.reactivex.internal.functions.Functions.ON_ERROR_MISSING.accept(it) },
                        onSuccess = { updateState(it) }
                ))
    }



    /**
     * The live status subscription is held outside handle, so it is disposed here separately.
     */
    override fun onCleared() {
        super.onCleared()
        updates?.dispose()
    }

}
