/*
 * Tracks the per-stop statuses of a driver's ride and turns navigation states, live drive-status
 * updates and manual driver actions into Callback events. The status list starts from the ride's
 * stops, with those up to lastReachedStopId already reached, and each change builds a new list and
 * reassigns it. navigationStateChanged drives the lifecycle: the first usable state starts the
 * ride and opens two live-status subscriptions, later states refresh ETAs and statuses, and a
 * state that reached the destination ends the ride. One subscription marks the next stop CLOSE_BY
 * when its ETA drops under thirty seconds, and the other pushes throttled ETA refreshes; clear
 * disposes both.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.RideStopStatus
import com.here.mobility.catbus.core.data.Status
import com.here.mobility.catbus.core.data.Status.CLOSE_BY
import com.here.mobility.catbus.core.data.Status.PLANNED
import com.here.mobility.catbus.core.data.Status.REACHED
import com.here.mobility.catbus.core.data.Status.SKIPPED
import com.here.mobility.catbus.core.extensions.toCoordinate
import com.here.mobility.catbus.core.model.rides.DriverRide
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.isBelow
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.extensions.toLocalDateTime
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logE
import com.here.mobility.navigation.Coordinate
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.NavigationContract.Navigating
import com.here.mobility.navigation.NavigationContract.NavigationRepository
import com.here.mobility.navigation.ReachedWaypoint
import com.here.mobility.navigation.TimeSource
import com.here.mobility.navigation.UpcomingWaypoint
import com.here.mobility.navigation.WaypointStatus
import com.here.mobility.navigation.maneuvers.DriveStatusRepository

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.threeten.bp.LocalDateTime

/**
 *
 * Allow changing the status of the ride's stops according to [NavigationContract]'s states.
 *
 * It only process states generated after the initialization of the last [lastReachedStopId]
 *
 * @param lastReachedStopId Stops that where already reached before the creation of this class
 */
class RideStateMachine(
    private val driveStatusRepository: DriveStatusRepository,
    private val nativeNavigationRepository: NavigationRepository,
    driverRide: DriverRide,
    private val callback: Callback,
    private val timeSource: TimeSource = TimeSource(),
    private val lastReachedStopId: String?,
    private val schedulerProvider: SchedulerProvider
) {

    companion object {
        /**
         * Stops in either of these statuses are final and are not changed by visitStop or
         * deleteStop.
         */
        private val SKIPPED_OR_REACHED = setOf(SKIPPED, REACHED)

        /**
         * ETA threshold used by the close-by subscription; once the current leg's ETA is below it,
         * the next planned stop becomes CLOSE_BY.
         */
        const val SIGNAL_TIME_TO_NEXT_STOPOVER_IN_SECONDS = 30L
        const val SIGNAL_TIME_TO_NEXT_STOPOVER_UNTIL_SECONDS = 5L
    }

    /**
     * Set once the destination is reached; after that, navigation states are ignored.
     */
    private var rideEnded = false

    /**
     * Set by the first navigation state that has waypoints and a matching route, so onRideStarted
     * fires only once.
     */
    private var rideStarted = false

    /**
     * Matches the -1 that indexOfFirst and indexOfLast return when nothing matches.
     */
    private val INVALID_INDEX = -1

    /**
     * Close-by subscription; it is replaced when a stop is reached or skipped and disposed when
     * the close-by event is consumed.
     */
    private var runningCallbackOnCloseToStopover: Disposable? = null

    private var runningEtaLiveUpdates: Disposable? = null


    /**
     * If lastReachedStopId is null or not among the stops, indexOfFirst gives -1 and every stop
     * starts PLANNED. For example, with stops A, B, C and B as last reached, the position is 1, so
     * A and B start REACHED and confirmed, and C starts PLANNED.
     */
    private var rideStopStatuses: List<RideStopStatus> = driverRide.ride.stops
        .indexOfFirst { it.id == lastReachedStopId }
        .let { positionOfLastReached ->
            // stops up to the last reached one start as reached and confirmed, the rest as planned
            driverRide.ride.stops.mapIndexed { index, stop ->
                when {
                    index <= positionOfLastReached && positionOfLastReached != -1 -> {
                        RideStopStatus(stop, REACHED, stop.arrivalTime, true)
                    }
                    else -> {
                        RideStopStatus(stop, PLANNED, stop.arrivalTime, false)
                    }
                }
            }
        }

    /**
     * Coordinates of the current route's waypoints; the navigation's waypoint indexes point into
     * this list, and it is null until a state's current route is found.
     */
    private var routeWaypointsCoordinates: List<Coordinate>? = null

    /**
     * Disposes and forgets both subscriptions, but leaves the started and ended flags as they are.
     */
    fun clear() {
        this.closeToStopoverConsumed()
        this.stopEtaLiveUpdates()
    }

    /**
     * Returns a new list, so the caller's copy does not follow later reassignments.
     */
    fun lastRideStopStatuses() = rideStopStatuses.toList()

    /**
     * Should be called when we visit a stop and navigation was not involved, thus the
     * [NavigationRepository] is not aware of the event.
     */
    fun visitStop(rideStopId: String) {
        logD("RideStateMachine: visit $rideStopId")
        // A stop that is already skipped or reached is left as it is, but the callbacks below
        // still fire for it.
        val newStatuses = rideStopStatuses.map {
            when {
                it.stop.id == rideStopId && it.status !in SKIPPED_OR_REACHED -> it.copy(status = REACHED, confirmed = true)
                else -> it
            }
        }

        logD("RideStateMachine: new statuses $newStatuses")

        // The exception is thrown before any state is stored, so an unknown id changes nothing.
        val stopVisited = newStatuses.firstOrNull { it.stop.id == rideStopId }?.stop
            ?: throw IllegalArgumentException("Try to visit a stop that is not part of the plan")

        callback.onStopConfirmed(stopVisited, newStatuses.toList())

        // Stores the new list and may report a close-by stop, since confirming the previous stop
        // can release a close-by notification that was held back.
        notifyCloseBy(newStatuses)
    }

    /**
     * Should be called when we confirm that we reached a stop.
     */
    fun confirmStop(rideStopId: String) {
        logD("RideStateMachine: confirm $rideStopId")
        // Only a REACHED stop gets confirmed; for any other status the list is unchanged, yet
        // onStopConfirmed still fires.
        val newStatuses = rideStopStatuses.map {
            when {
                it.stop.id == rideStopId && it.status == REACHED -> it.copy(confirmed = true)
                else -> it
            }
        }

        logD("RideStateMachine: new statuses $newStatuses")

        val confirmedStop = newStatuses.firstOrNull { it.stop.id == rideStopId }?.stop
            ?: throw IllegalArgumentException("Try to confirm a stop that is not part of the plan")

        callback.onStopConfirmed(confirmedStop, newStatuses.toList())

        notifyCloseBy(newStatuses)
    }

    /**
     * Marks the stop as deleted, unless it was already skipped or reached.
     */
    fun deleteStop(rideStopId: String) {
        // No callback fires here; an unknown id is silently ignored. The deleted flag only takes
        // effect once navigation no longer reports the stop, when updateWaypointStatus turns it
        // into an unconfirmed SKIPPED stop and calls onStopRemoved.
        rideStopStatuses = rideStopStatuses.map {
            when {
                it.stop.id == rideStopId && it.status !in SKIPPED_OR_REACHED -> it.copy(deleted = true)
                else -> it
            }
        }
    }

    /**
     * Should be called every time a new [Navigating] state is emitted. It contains all the
     * new statuses for the stops, and also the possibility to have have a new route / ETA.
     */
    fun navigationStateChanged(state: Navigating) {
        // States without waypoint statuses, or whose current route id matches no key of
        // availableRoutes, are ignored. In the second case the stored coordinates become null, so
        // the live ETA stream falls back to the stored statuses.
        if (state.waypointStatuses.isNotEmpty()) {
            routeWaypointsCoordinates = state.availableRoutes[state.availableRoutes.keys
                .firstOrNull { it.id == state.currentRouteId }]?.waypoints?.toList()
            routeWaypointsCoordinates?.let { coordinates ->

                rideStopStatuses = generateRideStopStatuses(state.waypointStatuses, coordinates)

                // Destination is checked first, so a first state that has already reached it ends
                // the ride without ever starting it. The start and end branches fall through to
                // updateWaypointStatus; the running branch updates and then reports ETAs itself.
                when {
                    state.reachedDestination && !rideEnded -> {
                        rideEnded = true
                        callback.onRideEnded(rideStopStatuses.toList())
                        // Both subscriptions are disposed here but not set to null.
                        runningCallbackOnCloseToStopover?.dispose()
                        runningEtaLiveUpdates?.dispose()
                    }
                    !rideStarted && !rideEnded -> {
                        rideStarted = true
                        callback.onRideStarted(rideStopStatuses.toList())
                        callbackOnCloseToStopover()
                        startLiveUpdates()
                    }
                    rideStarted && !rideEnded -> {
                        updateWaypointStatus(state.waypointStatuses, coordinates)
                        notifyEtaUpdated(rideStopStatuses)
                        return
                    }
                    else -> return
                }

                updateWaypointStatus(state.waypointStatuses, coordinates)
            }
        }
    }

    /**
     * Should be called every time the event [Callback.onCloseToStopover] is consumed, so this
     * calls can stop emitting
     */
    fun closeToStopoverConsumed() {
        // Setting the field to null lets later dispose calls do nothing.
        runningCallbackOnCloseToStopover?.dispose()
        runningCallbackOnCloseToStopover = null
    }

    fun stopEtaLiveUpdates() {
        runningEtaLiveUpdates?.dispose()
        runningEtaLiveUpdates = null
    }

    /**
     * Activates the availability to return [Status.CLOSE_BY] status.
     */
    private fun callbackOnCloseToStopover() {
        // Any earlier close-by subscription is dropped first, so at most one is active at a time.
        runningCallbackOnCloseToStopover?.dispose()

        // The first two emissions of the live status are skipped, and only emissions that carry an
        // ETA go on.
        val statusUpdates = driveStatusRepository.observerLiveStatus()
            .skip(2L)
            .filter { it.eta != null }

        // Each qualifying emission calls nextStopIsCloseBy again, until the subscription is
        // disposed by closeToStopoverConsumed, clear, the ride's end or a resubscription.
        runningCallbackOnCloseToStopover = statusUpdates.subscribeFront({ driverStatus ->
            val eta = driverStatus.eta
            if (eta?.currentLagEta?.isBelow(SIGNAL_TIME_TO_NEXT_STOPOVER_IN_SECONDS, TimeUnit.SECONDS, timeSource) == true) {
                // less than the specified amount of seconds to the next stop
                val d = driverStatus.eta?.currentLagEta?.toLocalDateTime()
                nextStopIsCloseBy(d)
            }
        }, {
            logE(throwable = it)
        }, schedulerProvider = schedulerProvider)
    }

    /**
     * Activates the availability to update live the state of the drive.
     */
    private fun startLiveUpdates() {
        runningEtaLiveUpdates?.dispose()

        // throttleFirst passes the first ETA-bearing status in each 5-second window and drops the
        // rest, so onEtaUpdated fires at most once per window from this stream.
        val statusUpdates = driveStatusRepository.observerLiveStatus()
            .filter { it.eta != null }
            .throttleFirst(5L, TimeUnit.SECONDS)
            .map { status ->
                routeWaypointsCoordinates?.let { coordinates ->
                    generateRideStopStatuses(
                        nativeNavigationRepository.calculateWaypointsStatus(status.eta!!), coordinates
                    )
                } ?: rideStopStatuses
            }

        runningEtaLiveUpdates = statusUpdates.subscribeFront({
            notifyEtaUpdated(it)
        }, {
            logE(throwable = it)
        }, schedulerProvider = schedulerProvider)
    }

    private fun generateRideStopStatuses(
        waypointStatuses: List<WaypointStatus>,
        waypointsCoordinates: List<Coordinate>
    ): List<RideStopStatus> {
        // A stop matches the first waypoint status whose index points at a coordinate equal to the
        // stop's location. Only an UpcomingWaypoint changes a stop, and then only its ETA; the
        // status is never changed here.
        return rideStopStatuses.map { stopStatus ->
            val upcomingWaypoint = waypointStatuses.firstOrNull { waypointsCoordinates[it.index] == stopStatus.stop.poi.location.toCoordinate() }
            when (upcomingWaypoint) {
                is UpcomingWaypoint -> {
                    stopStatus.copy(eta = upcomingWaypoint.estimatedArrivalTime.toLocalDateTime())
                }
                else -> stopStatus
            }
        }
    }

    /**
     * Marks the first planned or close-by stop as [CLOSE_BY] with the given ETA and
     * notifies it if needed.
     */
    private fun nextStopIsCloseBy(currentLegEta: LocalDateTime?) {
        // The first stop that is still PLANNED or already CLOSE_BY is chosen, so a repeated signal
        // updates the same stop's ETA. For example, with REACHED, PLANNED, PLANNED the stop at
        // index 1 becomes CLOSE_BY. If no stop qualifies, nothing is stored or notified.
        val indexStopOver = rideStopStatuses.indexOfFirst { it.status == CLOSE_BY || it.status == PLANNED }
        if (indexStopOver != INVALID_INDEX) {
            val newStatuses = rideStopStatuses
                .mapIndexed { index, s ->
                    when {
                        index == indexStopOver -> {
                            s.copy(status = CLOSE_BY, eta = currentLegEta)
                        }
                        else -> {
                            s
                        }
                    }
                }
            notifyCloseBy(newStatuses)
        }
    }

    private fun notifyCloseBy(newStatuses: List<RideStopStatus>) {
        rideStopStatuses = newStatuses

        // The index of the last stop that is reached but not yet confirmed, or -1.
        val latestSkippedOrReachedIndex = newStatuses
            .indexOfLast { it.status == REACHED && !it.confirmed }
        // Despite its name, this is the index of the last CLOSE_BY stop, or -1.
        val firstPlannedIndex = newStatuses
            .indexOfLast { it.status == CLOSE_BY }

        // For example, with statuses REACHED unconfirmed, then CLOSE_BY, the indexes are 0 and 1,
        // the difference is 1 and the notification is held back. If the first stop is confirmed,
        // the earlier index is -1 and the close-by stop is notified.
        val areSequential = firstPlannedIndex - latestSkippedOrReachedIndex == 1

        if (firstPlannedIndex == INVALID_INDEX) {
            logD("RideStateMachine: No close by found")
            return
        }

        // nothing is notified while the stop right before the close-by one is reached but not confirmed
        val waypointOutOfList = when {
            latestSkippedOrReachedIndex != INVALID_INDEX && areSequential -> {
                null
            }
            else -> {
                newStatuses[firstPlannedIndex]
            }
        }

        val addedWaypoints = rideStopStatuses
        // True when the close-by stop is the final stop of the ride; e.g. index 2 of three stops.
        val isLastStop = firstPlannedIndex == addedWaypoints.size - 1

        waypointOutOfList?.let {
            logD("RideStateMachine: Will notify close-by: $waypointOutOfList")
            callback.onCloseToStopover(waypointOutOfList.stop, isLastStop, newStatuses)
        }
    }

    private fun notifyEtaUpdated(newStatuses: List<RideStopStatus>) {
        rideStopStatuses = newStatuses
        callback.onEtaUpdated(rideStopStatuses)
    }

    private fun updateWaypointStatus(
        waypointStatuses: List<WaypointStatus>,
        waypointsCoordinates: List<Coordinate>
    ) {

        // A stop with no matching waypoint has left the route: it stays REACHED if it was reached,
        // and otherwise becomes SKIPPED. That skip counts as confirmed unless the stop was
        // deleted.
        val newStatuses = rideStopStatuses.map { stopStatus ->
            val waypointUpdate = waypointStatuses.firstOrNull { waypointsCoordinates[it.index] == stopStatus.stop.poi.location.toCoordinate() }

            when (waypointUpdate) {
                is ReachedWaypoint -> {
                    stopStatus.copy(status = REACHED)
                }
                null -> {
                    if (stopStatus.status == REACHED) {
                        stopStatus // weren't found, but if it's reached let's not skip it, it was reached
                    } else {
                        stopStatus.copy(status = SKIPPED, confirmed = !stopStatus.deleted) // not found and not reached: skipped
                    }
                }
                else -> {
                    stopStatus // still upcoming
                }
            }
        }

        // notify only for status change
        newStatuses.forEachIndexed { index, it ->
            if (rideStopStatuses[index].status != it.status) {
                when (it.status) {
                    REACHED -> {
                        callback.onStopReached(it.stop, true, newStatuses.toList())

                        /**
                         * When user reach a stop, we call [callbackOnCloseToStopover] to
                         * fire the event when the next stop status change to [CLOSE_BY]
                         */
                        callbackOnCloseToStopover()
                    }
                    SKIPPED -> {
                        if (it.deleted) {
                            callback.onStopRemoved(it.stop, newStatuses.toList())

                            // After any reached or skipped stop, the close-by subscription is
                            // restarted so that the next stop can be signalled.
                            callbackOnCloseToStopover()
                        } else {
                            // A skipped stop that was not deleted is reported as reached without
                            // navigation and at once as confirmed.
                            callback.onStopReached(it.stop, false, newStatuses.toList())
                            callback.onStopConfirmed(it.stop, newStatuses.toList())

                            callbackOnCloseToStopover()
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        rideStopStatuses = newStatuses
    }

    /**
     * Receives every status change. Each method gets the full status list as it stands after that
     * change.
     */
    interface Callback {
        fun onRideStarted(statuses: List<RideStopStatus>)

        /**
         * reachedByNavigation is true when navigation reported the stop as reached, and false when
         * it was skipped.
         */
        fun onStopReached(stop: RideStop, reachedByNavigation: Boolean, statuses: List<RideStopStatus>)

        /**
         * isLastStop is true when the close-by stop is the ride's final stop.
         */
        fun onCloseToStopover(stop: RideStop, isLastStop: Boolean, statuses: List<RideStopStatus>)

        fun onStopConfirmed(stop: RideStop, statuses: List<RideStopStatus>)

        fun onEtaUpdated(statuses: List<RideStopStatus>)

        fun onRideEnded(statuses: List<RideStopStatus>)

        fun onStopRemoved(stop: RideStop, statuses: List<RideStopStatus>)
    }
}
