/*
 * Turns navigator callbacks into an Observable of navigation snapshots and keeps an arrival
 * estimate for each waypoint, corrected with the live ETA from the drive-status repository.
 * navigate and startTracking register callbacks on the navigator inside mpaObservable. The
 * callbacks update shared mutable fields (lastRoute, waypointStatuses, the last reached waypoint)
 * and then emit a snapshot built from those fields. Two BehaviorSubjects hold the latest
 * navigation state and maneuver and back the public streams. clear() resets per-session fields
 * before each session starts, and lastRoute must be assigned before any waypoint computation reads
 * it.
 */
package com.here.mobility.navigation

import android.content.Context
import com.here.mobility.navigation.NavigationContract.ManeuverState
import com.here.mobility.navigation.NavigationContract.NavigatingData
import com.here.mobility.navigation.NavigationContract.NavigationData
import com.here.mobility.navigation.NavigationContract.NavigationRepository
import com.here.mobility.navigation.NavigationContract.NavigationState
import com.here.mobility.navigation.NavigationContract.NavigationState.IDLE
import com.here.mobility.navigation.NavigationContract.TrackingData
import com.here.mobility.navigation.maneuvers.DriveStatusRepository
import com.here.mobility.navigation.maneuvers.Eta
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.TimeUnit

open class NativeNavigationRepository(val applicationContext: Context,
                                      private val engine: Engine,
                                      private val navigator: Navigator,
                                      private val etaRepository: DriveStatusRepository) : NavigationRepository {


    /**
     * Assigned when navigate's block runs or when a route callback arrives;
     * calculateWaypointsStatus called before either of these throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastRoute: Route
    private var waypointStatuses: List<WaypointStatus> = emptyList()
    /**
     * Matched against the route's waypoints by equality; null means nothing has been reached yet,
     * and clear() and changeNavigation reset it to null.
     */
    private var lastReachedWaypointCoordinates: Coordinate? = null
    /**
     * The last snapshot emitted by navigate, returned by lastNavigationData().
     */
    private var lastNavigatingData: NavigatingData? = null

    /**
     * Seeded with IDLE in init, so state and navigationStateStream always have a current value to
     * replay.
     */
    private var lastNavigationState: BehaviorSubject<NavigationState> = BehaviorSubject.create()
    /**
     * Not seeded, so maneuversStream emits nothing until the first maneuver callback.
     */
    private var lastManeuverUpdate: BehaviorSubject<ManeuverState> = BehaviorSubject.create()

    /**
     * Holds the lag-correction waits started on waypoint arrival; navigate's cancellation clears
     * it.
     */
    private val disposables = CompositeDisposable()

    companion object {

        // Lag ETAs closer than this are treated as unchanged after a waypoint is reached
        const val MIN_DELTA_BETWEEN_LEGS_ETA_MS = 2000
        // A date within 1000 ms of the current clock, in either direction, counts as "now".
        const val MIN_DELTA_NOT_NOW_MS = 1000
    }

    init {
        lastNavigationState.onNext(IDLE)
    }

    /**
     * Calculate when the driver is expected to arrive to each waypoint of the route.
     * If [eta] is null, no correction will be applied.
     */
    private fun calculateWaypointsWithUpdatedEta(eta: Eta? = etaRepository.calculateLiveEta()):
            List<WaypointStatus> {
        //Find the last reached waypoint index.
        val lastReachedIndex = lastReachedWaypointCoordinates?.let { lastCoordinate ->
            lastRoute.waypoints.let { it.indexOfLast { it == lastCoordinate } }
        }.let {
            // A missing match (-1) or a null coordinate both become 0. Example: waypoints
            // [A,B,C,D] with B last reached gives 1, so C and D are upcoming.
            Math.max(0, it ?: 0)
        }

        // build the status of each waypoint from its time to arrive
        val waypointsTTAs = lastRoute.calculateWaypointsTTAs()
        // Upcoming arrival is creationTimestamp + secondsToArrive*1000; creation 1_000_000 ms with
        // 60 s gives Date(1_060_000).
        val waypointsWithTimeToArrive = lastRoute.waypoints
                .mapIndexed { index, _ ->
                    val tta = waypointsTTAs[index]
                    // Index 0 is checked first, so the start is always InitialWaypoint, even when
                    // it matched the reached coordinate.
                    when {
                        index == 0 -> InitialWaypoint(index)
                        index > lastReachedIndex -> UpcomingWaypoint(index,
                                Date(lastRoute.creationTimestamp + tta.secondsToArrive * 1000),
                                tta.distance.toInt(),
                                tta.duration)
                        else -> ReachedWaypoint(index)
                    }
                }

        // apply corrections when a live ETA is available
        var usedOriginalWeight = 0f
        return if (eta != null) {
            val correctedEtaForEachWaypoint = waypointsWithTimeToArrive.size
            // Only the first upcoming waypoint can take the lag ETA, and only when that ETA is not
            // "now"; otherwise the flag stays true for the next waypoint.
            var nextWaypointWasUpdated = true
            waypointsWithTimeToArrive.mapIndexed { index, waypoint ->
                val originalWeight = waypointsTTAs[index].originalWeight

                // The weight of the waypoint given the lag ETA is added to usedOriginalWeight,
                // which shrinks the denominator used for the waypoints after it.
                if (waypoint is UpcomingWaypoint && nextWaypointWasUpdated && isEtaNotNow(eta.currentLagEta)) {
                    usedOriginalWeight += originalWeight
                    nextWaypointWasUpdated = false
                    waypoint.copy(estimatedArrivalTime = eta.currentLagEta)
                } else if (waypoint is UpcomingWaypoint &&
                        index == correctedEtaForEachWaypoint - 1) {

                    // The last waypoint gets the route ETA unless the first branch already gave it
                    // the lag ETA.
                    waypoint.copy(estimatedArrivalTime = eta.routeEta) // The last waypoint is our destination
                } else if (waypoint is UpcomingWaypoint && originalWeight > 0) {
                    // Spreads the gap between lag ETA and route ETA by weight over the unused
                    // weight. Example: lag ETA 0 ms, route ETA 600000 ms, used 0.4, weight 0.3
                    // gives 0.3*600000/0.6 = 300000 ms after the lag ETA.
                    val correctedEta = eta.currentLagEta.time + ((originalWeight * (eta.routeEta.time - eta.currentLagEta.time)) / (1 - usedOriginalWeight)).toLong()
                    waypoint.copy(estimatedArrivalTime = Date(correctedEta.toLong()))
                } else {
                    // Initial and reached waypoints, and upcoming ones with no positive weight,
                    // stay unchanged, but their weight still counts as used.
                    usedOriginalWeight += originalWeight
                    waypoint
                }
            }
        } else {
            waypointsWithTimeToArrive
        }
    }

    /**
     * lastRoute and both subjects are kept, so the state stream still replays its previous value.
     */
    private fun clear() {
        lastReachedWaypointCoordinates = null
        lastNavigatingData = null
        waypointStatuses = emptyList()
    }

    /**
     * Compute the state of all route waypoints according to
     * the last reached waypoint and the live ETA.
     */
    private fun computeWaypoints() {
        // Uses the default argument, so each call fetches a fresh live ETA from etaRepository.
        waypointStatuses = calculateWaypointsWithUpdatedEta()
        logD("WaypointStatuses " +
                " $waypointStatuses")
    }

    /**
     * Whether [eta] is more than [MIN_DELTA_NOT_NOW_MS] away from now
     */
    private fun isEtaNotNow(eta: Date) = Math.abs(System.currentTimeMillis() - eta.time) > MIN_DELTA_NOT_NOW_MS


    private fun navigate(route: Route, simulate: Boolean): Observable<NavigationData> {
        // Runs when navigate is called, not when the Observable is subscribed.
        clear()
        return mpaObservable<NavigationData>(applicationContext, engine) {
            lastRoute = route

            // Each emission copies the current waypoint list and reads the subject's latest state.
            val emitUpdate = {
                val state: NavigationState = lastNavigationState.value
                val data = NavigatingData(state, lastRoute, waypointStatuses.toList())
                lastNavigatingData = data
                onNext(data)
                Unit
            }

            // Cancelling unregisters the callbacks and disposes any pending lag-correction waits.
            setCancellable {
                navigator.unregisterEventsCallbacks()
                disposables.clear()
            }

            // Computed before the NoRoute check so that the single NoRoute snapshot carries
            // statuses too.
            computeWaypoints()

            // NoRoute emits one snapshot and never registers callbacks or starts the navigator.
            if(route is NoRoute) {
                emitUpdate()
            } else {
                // Listening for navigation updates
                navigator.registerEventsCallbacks({
                    lastRoute = it
                    computeWaypoints()
                    emitUpdate()
                }, {
                    // Maneuvers go only to the maneuver stream and emit no snapshot here, unlike
                    // in tracking.
                    lastManeuverUpdate.onNext(it)
                }, {
                    lastNavigationState.onNext(it)
                    emitUpdate()
                }, { arrivedIndex ->
                    lastReachedWaypointCoordinates = lastRoute.waypoints[arrivedIndex]
                    /*
                * When a waypoint is reached, wait for a live ETA whose lag differs
                * from the current one before recomputing the waypoints
                */
                    val waitingForLagCorrection = etaRepository.calculateLiveEta()?.currentLagEta?.let {
                        /*
                            Only wait when the current lag ETA is about now.
                         */
                        if (!isEtaNotNow(it)) it else null
                    }

                    // A wait starts only when the live lag ETA is about now; without a live ETA,
                    // or when it is farther away, waypoints are recomputed at once.
                    waitingForLagCorrection?.let { previous ->
                        /*
                         This stream waits for the next ETA whose lag differs from the one we had
                         just after arriving to the waypoint, with a 1 second timeout.
                         On timeout or completion we recompute the ETAs and produce the next state.
                         */
                        val waitingForLagCorrectionUpdateStream = etaRepository.observerLiveStatus()
                                .filter {
                                    it.eta != null
                                }.map {
                                    it.eta!!
                                }.filter {
                                    // Keeps only ETAs whose lag moved more than 2000 ms from the
                                    // value seen on arrival.
                                    Math.abs(it.currentLagEta.time - previous.time) > MIN_DELTA_BETWEEN_LEGS_ETA_MS
                                }.timeout(1, TimeUnit.SECONDS)

                        // Because no onNext handler is given, matching ETAs do not recompute by
                        // themselves. Recomputation happens when the source completes or when a
                        // 1-second gap with no matching ETA ends the stream with a timeout error.
                        disposables.add(waitingForLagCorrectionUpdateStream.subscribeBy(
                                onError = {
                                    computeWaypoints()
                                    emitUpdate()
                                },
                                onComplete = {
                                    computeWaypoints()
                                    emitUpdate()
                                }
                        ))
                    } ?: run {
                        computeWaypoints()
                        emitUpdate()
                    }
                })

                // The callbacks are registered before the navigator is started.
                navigator.navigate(route, simulate)
            }
        }
    }

    override val state: NavigationState get() = lastNavigationState.value

    override fun lastNavigationData(): NavigatingData? = lastNavigatingData

    /**
     * Uses the caller's ETA instead of the live one; lastRoute must already be set.
     */
    override fun calculateWaypointsStatus(eta: Eta) =
            calculateWaypointsWithUpdatedEta(eta)

    override fun startNavigation(route: Route): Observable<NavigationData> =
            navigate(route = route, simulate = false)

    override fun simulateNavigation(route: Route): Observable<NavigationData> =
            navigate(route = route, simulate = true)

    /**
     * Emits only TrackingData carrying the state, on route, maneuver and state callbacks; arrivals
     * are ignored and no waypoints are computed.
     */
    override fun startTracking(): Observable<NavigationData> {
        clear()
        return mpaObservable<NavigationData>(applicationContext, engine) {

            val emitUpdate = {
                val state: NavigationState = lastNavigationState.value
                onNext(TrackingData(state))
                Unit
            }

            // Only unregisters the callbacks; no lag-correction waits are started during tracking.
            setCancellable { navigator.unregisterEventsCallbacks() }

            navigator.registerEventsCallbacks({
                lastRoute = it
                emitUpdate()
            }, {
                lastManeuverUpdate.onNext(it)
                emitUpdate()
            }, {
                lastNavigationState.onNext(it)
                emitUpdate()
            }, {
                //Do nothing
            })

            navigator.tracking()
        }
    }

    override fun changeNavigation(route: Route, simulate: Boolean) =
            mpaHandler(applicationContext) {
                // Resetting the reached waypoint means every waypoint except the start is treated
                // as upcoming until the next arrival.
                lastReachedWaypointCoordinates = null
                navigator.navigate(route, simulate)
            }

    override fun pauseNavigation() = mpaHandler(applicationContext) { navigator.pause() }

    override fun resumeNavigation() = mpaHandler(applicationContext) { navigator.resume() }

    override fun stopNavigation() = mpaHandler(applicationContext) { navigator.stop() }

    /**
     * Both streams expose the subjects directly, so new subscribers first get the latest value.
     */
    override val navigationStateStream: Observable<NavigationState> get() = lastNavigationState

    override val maneuversStream: Observable<ManeuverState> get() = lastManeuverUpdate
}
