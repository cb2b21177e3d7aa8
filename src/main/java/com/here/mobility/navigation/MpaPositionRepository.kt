/*
 * Publishes device positions from the HERE PositioningManager as RxJava streams, keeping the
 * latest PositionUpdate in one shared BehaviorSubject. The constructor seeds that subject with the
 * manager's last known position. Each subscription to positionUpdateStream starts the manager if
 * it is idle, registers a listener that writes into the subject, and forwards the subject's values
 * to its subscriber. When a position lacks speed or heading, the value from the previous update is
 * reused. The synchronous getters only read the subject, so they stay null until the seed or a
 * stream has emitted.
 */
package com.here.mobility.navigation

import android.content.Context
import com.here.android.mpa.common.GeoPosition
import com.here.android.mpa.common.PositioningManager
import com.here.android.mpa.common.PositioningManager.OnPositionChangedListener
import com.here.mobility.navigation.NavigationContract.AvailabilityStatus
import com.here.mobility.navigation.NavigationContract.LocationMethod
import com.here.mobility.navigation.NavigationContract.PositionRepository
import com.here.mobility.navigation.NavigationContract.PositionUpdate
import io.reactivex.internal.functions.Functions
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Cancellable
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

class MpaPositionRepository(
        private val applicationContext: Context,
        private val engine: Engine
) : PositionRepository {

    /**
     * Replays its latest update to each new subscriber, and is the source for lastKnownUpdate and
     * for the speed and heading fallbacks.
     */
    internal val positionUpdateSubscriber = BehaviorSubject.create<PositionUpdate>()
    /**
     * Counts live streams so that the manager is stopped only when the last one is cancelled.
     */
    internal val subscribers = AtomicInteger(0)

    init {
        // Seeds the subject with the last known fix, passing unset speed and heading as null.
        mpaHandler(applicationContext) {
            val positioningManager = PositioningManager.getInstance()
            positioningManager.lastKnownPosition?.apply {
                positionUpdateSubscriber.onNext(PositionUpdate(
                    coordinate.toCoordinate(),
                        hasGpsSignal(),
                        getAvailabilityStatus(),
                        getLocationMethod(),
                        if (speed != GeoPosition.UNKNOWN) speed else null,
                        if (heading != GeoPosition.UNKNOWN) heading else null,
                        isInTunnel(this)
                ))
            }
        }
    }

    /**
     * Reads the manager's current position directly, so it skips the speed and heading fallback
     * applied to stream updates.
     */
    override val heading: Float get() {
        return PositioningManager.getInstance().position.heading.toFloat()
    }

    override fun lastKnownCoordinate(): Coordinate? = lastKnownUpdate()?.positionCoordinate

    override fun lastKnownUpdate(): PositionUpdate? {
        return positionUpdateSubscriber.value
    }

    /**
     * A cached coordinate is returned at once. Otherwise this subscribes to positionUpdateStream,
     * which may start positioning, and takes the first emission; singleOrError fails if the stream
     * ends without emitting.
     */
    override fun nextBestCoordinate(): Single<Coordinate> {
        return lastKnownCoordinate()?.let { Single.just(it) }
                ?: positionUpdateStream().take(1).singleOrError().map { it.positionCoordinate }
    }

    // Value a position reports when its speed or heading is not known
    private val unsetValue = (1 shl 30).toDouble()

    /**
     * The block's receiver supplies onNext and setCancellable, and each subscription gets its own
     * listener.
     */
    override fun positionUpdateStream(): Observable<PositionUpdate> {
        return mpaObservable(applicationContext, engine) {
            val listener = object : OnPositionChangedListener {
                override fun onPositionUpdated(method: PositioningManager.LocationMethod,
                                               position: GeoPosition, matched: Boolean) {
                    // Speed is taken only when the position reports it and matched is true.
                    // Otherwise the previous update's speed is kept, or null if nothing has been
                    // emitted. Example: matched false with a previous speed of 12.0 emits 12.0.
                    val speed = if (position.speed != unsetValue && matched) position.speed else positionUpdateSubscriber.value?.speed
                    val heading = if (position.heading != unsetValue && matched) position.heading else positionUpdateSubscriber.value?.heading
                    positionUpdateSubscriber.onNext(
                            PositionUpdate(
                                    position.coordinate.toCoordinate(),
                                    hasGpsSignal(),
                                    getAvailabilityStatus(),
                                    getLocationMethod(),
                                    speed,
                                    heading,
                                    isInTunnel(position)
                            )
                    )
                }

                override fun onPositionFixChanged(
                        locationMethod: PositioningManager.LocationMethod?,
                        locationStatus: PositioningManager.LocationStatus?
                ) {
                    // Other statuses emit no update.
                    if (locationStatus == PositioningManager.LocationStatus.AVAILABLE) {

                        val lastKnownPosition = PositioningManager.getInstance().lastKnownPosition
                        // If the manager has no last known position, speed and heading stay 0.0
                        // instead of falling back, and the coordinate falls back to the subject's
                        // last coordinate.
                        var speedTemp: Double? = 0.0
                        var headingTemp: Double? = 0.0

                        if (lastKnownPosition != null) {

                            speedTemp = if (lastKnownPosition.speed == unsetValue) positionUpdateSubscriber.value?.speed else lastKnownPosition.speed
                            headingTemp = if (lastKnownPosition.heading == unsetValue) positionUpdateSubscriber.value?.heading else lastKnownPosition.heading

                        }
                        val speed = speedTemp
                        val heading = headingTemp

                        positionUpdateSubscriber.onNext(
                                PositionUpdate(lastKnownPosition?.coordinate?.toCoordinate() ?: lastKnownCoordinate(),
                                        hasGpsSignal(),
                                        getAvailabilityStatus(),
                                        getLocationMethod(),
                                        speed,
                                        heading,
                                        isInTunnel(PositioningManager.getInstance().lastKnownPosition)
                        ))

                    }
                }
            }

            val positioningManager = PositioningManager.getInstance()
            // A later stream reuses a manager that is already running instead of starting it
            // again.
            if (!positioningManager.isActive) {
                PositioningManager.getInstance().start(PositioningManager.LocationMethod.GPS_NETWORK_INDOOR)
            }
            // The manager holds the listener only weakly. The Cancellable below captures listener,
            // which keeps it reachable for as long as the emitter holds that Cancellable.
            PositioningManager.getInstance().addListener(WeakReference<OnPositionChangedListener>(listener))
            subscribers.incrementAndGet()
            // Forwards the subject's replayed latest value and then every new one. Errors go to
            // RxJava's ON_ERROR_MISSING handler, which reports them through RxJavaPlugins.
            val disposable = positionUpdateSubscriber.subscribeBy(onError = { Functions.ON_ERROR_MISSING.accept(it) }, onNext = { this.onNext(it) })
            // Example: with two streams, cancelling the first brings the count to 1 and
            // positioning keeps running; cancelling the second brings it to 0 and stops the
            // manager.
            setCancellable(object : Cancellable {
                override fun cancel() {
                    disposable.dispose()
                    PositioningManager.getInstance().removeListener(listener)
                    if (subscribers.decrementAndGet() == 0) {
                        PositioningManager.getInstance().stop()
                    }
                }
            })
        }
    }

    /**
     * Reports the status of the GPS method only. Any other status, including null, maps to
     * UNKNOWN.
     */
    internal fun getAvailabilityStatus(): AvailabilityStatus = when (PositioningManager.getInstance().getLocationStatus(PositioningManager.LocationMethod.GPS)) {
        PositioningManager.LocationStatus.AVAILABLE -> AvailabilityStatus.AVAILABLE
        PositioningManager.LocationStatus.OUT_OF_SERVICE -> AvailabilityStatus.OUT_OF_SERVICE
        PositioningManager.LocationStatus.TEMPORARILY_UNAVAILABLE -> AvailabilityStatus.TEMPORARILY_UNAVAILABLE
        else -> AvailabilityStatus.UNKNOWN
    }

    /**
     * Any method that includes GPS counts as GPS, NETWORK and INDOOR count as NETWORK, and
     * anything else, including null, is NONE.
     */
    internal fun getLocationMethod(): LocationMethod {
        val positioningManager = PositioningManager.getInstance()
        return when (positioningManager.locationMethod) {
            PositioningManager.LocationMethod.GPS, PositioningManager.LocationMethod.GPS_NETWORK, PositioningManager.LocationMethod.GPS_NETWORK_INDOOR -> LocationMethod.GPS
            PositioningManager.LocationMethod.NETWORK, PositioningManager.LocationMethod.INDOOR -> LocationMethod.NETWORK
            else -> LocationMethod.NONE
        }
    }

    /**
     * Checks the GPS status alone, whatever the manager's current location method is.
     */
    internal fun hasGpsSignal(): Boolean {
        val positioningManager = PositioningManager.getInstance()
        return (positioningManager.getLocationStatus(PositioningManager.LocationMethod.GPS)
                == PositioningManager.LocationStatus.AVAILABLE)
    }
}
