/*
 * Declares, as nested types of one holder class, the contracts and value types of the navigation
 * feature. It covers view and presenter interfaces for the map screen, a manipulator that drives a
 * state machine whose states are the State subtypes, and repository interfaces that expose
 * navigation and position data as RxJava streams. It also holds enums and value classes for route
 * options, map camera settings and maneuvers. The states that implement AvailableRoutes carry the
 * map of requested to calculated routes, so a consumer can read routes without knowing which state
 * it holds. RouteOptions and AnimatedTransition write their Parcelable form by hand, and each
 * CREATOR must read fields in exactly the order writeToParcel writes them.
 */
package com.here.mobility.navigation

import android.annotation.SuppressLint
import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import com.here.android.mpa.routing.Maneuver
import com.here.mobility.navigation.maneuvers.DefaultManeuverIcon
import com.here.mobility.navigation.maneuvers.Eta
import com.here.mobility.navigation.map.MapContract
import io.reactivex.Observable
import io.reactivex.Single

/**
 * This class consists exclusively of contracts around the navigation.
 */
@Suppress("unused")
class NavigationContract {

    /**
     * Extends the map view with control over whether the map is bound to navigation and which
     * update mode it uses.
     */
    interface View : MapContract.View {
        /** Current zoom level. */
        val zoomLevel: Float

        /** Attach the map to the navigation. */
        fun attachMapToNavigation()

        /** Detach the map from the navigation. */
        fun detachMapFromNavigation()

        /** Set the [mapUpdateMode] */
        fun setMapUpdate(mapUpdateMode: MapUpdateMode)
    }

    interface Presenter : ContractPresenter<View> {

        /** Back pressed on view. */
        fun onBackPress(): Boolean

        /** Center pressed on the HERE map. */
        fun onCenterClick()
    }

    /**
     * Commands that move the navigation state machine; the StateViewModel type parameter ties it
     * to the State hierarchy below.
     */
    interface Manipulator : StateViewModel<State> {
        /** Start navigate with route specified by [routeId]. */
        fun startNavigation(routeId: Int)

        /** Start tracking. */
        fun startTracking()

        /** Stop navigating. */
        fun stopNavigation()

        /** Skip the waypoint at the given index after the reached waypoints. */
        fun skipWaypoint(indexAfterRechedWaypoints: Int)

        /** Skip the nearest active waypoint. */
        fun skipNextWaypoint()

        /** Pause navigating. */
        fun pauseNavigation()

        /** Create routes based on given [requestedRoute]s. */
        fun createRoute(vararg requestedRoute: RequestedRoute)

        /**
         * These values reach consumers as the reason of a NavigationNotPossible state.
         */
        enum class Error { ROUTE_CALCULATION_FAILED, NAVIGATION_STATE_ERROR }
    }

    /**
     * Marker interface; the states below differ in which data they carry.
     */
    interface State

    class Idle : State
    /**
     * Implemented by Calculating, RouteOverview, Tracking and Navigating, so routes can be read
     * from any of them through this one property.
     */
    interface AvailableRoutes : State {
        val availableRoutes: Map<RequestedRoute, Route>
    }

    /**
     * requestedRoutes holds plain Int values rather than RequestedRoute objects, next to the
     * routes already available.
     */
    data class Calculating(
        val requestedRoutes: Collection<Int>,
        override val availableRoutes: Map<RequestedRoute, Route>
    ) : AvailableRoutes

    data class RouteOverview(override val availableRoutes: Map<RequestedRoute, Route>) : AvailableRoutes

    /**
     * Unlike the route-carrying states, this one holds only a reason and an optional cause, which
     * defaults to null.
     */
    data class NavigationNotPossible(
        val reason: Manipulator.Error,
        val error: Throwable? = null
    ) : State

    data class Tracking(override val availableRoutes: Map<RequestedRoute, Route>) : AvailableRoutes

    data class Navigating(
        val currentRouteId: Int,
        val reachedDestination: Boolean,
        override val availableRoutes: Map<RequestedRoute, Route>,
        val waypointStatuses: List<WaypointStatus>
    ) : AvailableRoutes

    /**
     * As a data class used as a map key in availableRoutes, equality covers all three fields. Two
     * requests with the same id but different drawnMarkers are therefore different keys.
     */
    data class RequestedRoute(
        val routeCalculationConfiguration: RouteCalculationConfiguration,
        val drawnMarkers: List<MapContract.DrawnMarker> = listOf(),
        val id: Int
    )

    data class RouteCalculationConfiguration(
        val id: RouteId,
        val needToAddMyLocationAsFirstWaypoint: Boolean
    )

    interface NavigationRepository {

        val state: NavigationState

        val navigationStateStream: Observable<NavigationState>

        val maneuversStream: Observable<ManeuverState>

        /**
         * startNavigation, startTracking and simulateNavigation each return a stream of
         * NavigationData instead of a single result.
         */
        fun startNavigation(route: Route): Observable<NavigationData>

        fun startTracking(): Observable<NavigationData>

        fun simulateNavigation(route: Route): Observable<NavigationData>

        /** Last [NavigationData], null if no data is available. */
        fun lastNavigationData(): NavigatingData?

        fun stopNavigation()

        fun pauseNavigation()

        fun resumeNavigation()

        /**
         * Calculates the [WaypointStatus]es from [eta].
         */
        fun calculateWaypointsStatus(eta: Eta): List<WaypointStatus>

        /**
         * Will change current running navigatng to the new [route].
         */
        fun changeNavigation(route: Route, simulate: Boolean = false)
    }

    interface ManeuverState

    /**
     * nextRoadDistanceMeters and icon are var. Changing them after creation also changes this data
     * class's equals and hashCode.
     */
    data class ManeuverUpdate(
        val action: Maneuver.Action,
        val nextRoadName: String,
        val nextRoadNumber: String,
        var nextRoadDistanceMeters: Float,
        val measurementUnit: MeasurementUnit,
        var icon: DefaultManeuverIcon,
        val coordinate: Coordinate,
        val isLastManeuver: Boolean = false,
        val isApproachingFromHighway: Boolean = false
    ) : ManeuverState

    interface NavigationData {
        val state: NavigationState
    }

    data class TrackingData(override val state: NavigationState) : NavigationData

    data class NavigatingData(
        override val state: NavigationState,
        val route: Route,
        val waypointStatuses: List<WaypointStatus>
    ) : NavigationData

    /**
     * These values are shared by the repository state property, its state stream and every
     * NavigationData.
     */
    enum class NavigationState {
        IDLE,

        RUNNING,

        RUNNING_TRACKING,

        PAUSED,

        ENDED
    }

    interface PositionRepository {
        /**
         * Stream position updates.
         */
        fun positionUpdateStream(): Observable<PositionUpdate>

        /**
         * Get last known position synchronously.
         */
        fun lastKnownUpdate(): PositionUpdate?

        /**
         * Get last known coordinate synchronously.
         */
        fun lastKnownCoordinate(): Coordinate?

        /**
         * Returns next best location.
         */
        fun nextBestCoordinate(): Single<Coordinate>

        /**
         * Returns heading of last location update.
         */
        val heading: Float
    }

    /**
     * The coordinate, speed and heading are nullable, so an update can report signal and
     * availability without a position.
     */
    data class PositionUpdate(
        val positionCoordinate: Coordinate?,
        val hasGpsSignal: Boolean,
        val availabilityStatus: AvailabilityStatus,
        val locationMethod: LocationMethod,
        val speed: Double?,
        val heading: Double?,
        val isInTunnel: Boolean = false
    )

    enum class LocationMethod { GPS, NETWORK, NONE }

    enum class AvailabilityStatus { UNKNOWN, AVAILABLE, OUT_OF_SERVICE, TEMPORARILY_UNAVAILABLE }

    @SuppressLint("ParcelCreator")
    data class RouteOptions(
        val transportMode: TransportMode = TransportMode.CAR,
        val routingType: RoutingType = RoutingType.FASTEST,
        val routeRestrictions: Set<RouteRestrictions> = setOf(RouteRestrictions.NO_DIRT_ROADS)
    ) : Parcelable {

        /**
         * Writes, in order, the transport mode name, the routing type name, the restriction count
         * and one name per restriction. The defaults write "CAR", "FASTEST", 1, "NO_DIRT_ROADS".
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(transportMode.name)
            parcel.writeString(routingType.name)
            parcel.writeInt(routeRestrictions.size)
            for (value in routeRestrictions) parcel.writeString(value.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RouteOptions> = object : Parcelable.Creator<RouteOptions> {
                override fun createFromParcel(parcel: Parcel): RouteOptions {
                    // valueOf throws IllegalArgumentException if the written name matches no
                    // constant on the reading side.
                    val transportMode = TransportMode.valueOf(parcel.readString())
                    val routingType = RoutingType.valueOf(parcel.readString())
                    val routeRestrictionsCount = parcel.readInt()
                    val routeRestrictions = mutableSetOf<RouteRestrictions>()
                    // A count of 0 yields an empty set, not the NO_DIRT_ROADS default, so empty
                    // restrictions survive the round trip as empty.
                    for (i in 0 until routeRestrictionsCount) {
                        routeRestrictions.add(RouteRestrictions.valueOf(parcel.readString()))
                    }
                    return RouteOptions(transportMode, routingType, routeRestrictions)
                }

                override fun newArray(size: Int): Array<RouteOptions?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    enum class TransportMode {
        CAR, PEDESTRIAN, BIKE
    }

    enum class RoutingType {
        FASTEST, SHORTEST
    }

    enum class RouteRestrictions {
        NO_DIRT_ROADS
    }

    enum class MapAnimation { INSTANT, ANIMATED }

    enum class RouteType { ACTIVE, INACTIVE }

    enum class MapUpdateMode { NONE, ROADVIEW }

    /**
     * NAVIGATION keeps NORMAL's x of 0.5 and moves y from 0.5 to 0.75.
     */
    enum class TransformCenter(
        val value: PointF
    ) {
        /** HERE NORMAL transform center. */
        NORMAL(PointF(0.5f, 0.5f)),

        /** HERE NAVIGATION transform center. */
        NAVIGATION(PointF(0.5f, 0.75f))
    }

    /**
     * Normal is 0 degrees and Navigation is 72. Dynamic overrides the open property and passes the
     * same value to the base constructor.
     */
    sealed class Tilt(
        open val tiltDegree: Float
    ) {
        /** Untilted map. */
        object Normal : Tilt(0f)

        /** Tilt for navigation. */
        object Navigation : Tilt(72f)

        data class Dynamic(override val tiltDegree: Float) : Tilt(tiltDegree)
    }

    /**
     * toString returns the stored string, which here equals each constant's name.
     */
    enum class MeasurementUnit(private val unit: String) {
        INIT_MEASUREMENT_UNIT("INIT_MEASUREMENT_UNIT"),
        METRIC("METRIC"),
        IMPERIAL("IMPERIAL"),
        IMPERIAL_US("IMPERIAL_US");

        override fun toString() = unit
    }

    /**
     * Subclasses must supply every camera parameter plus the delay and transform center.
     * AnimatedTransition is the subclass declared here.
     */
    sealed class MapTransition : Parcelable {

        /** HERE transform center. */
        abstract val transformCenter: TransformCenter
        /** Coordinate position represents the geo coordinates of the map's position at certain rotation [orientation], [tilt] and [zoomLevel] zoom level. */
        abstract val position: Coordinate
        /** Zoom level of the map's [position], [orientation] and [tilt]. */
        abstract val zoomLevel: Float
        /** Orientation of the map. */
        abstract val orientation: Float
        /** Tilt of the map. */
        abstract val tilt: Float
        /** Delay of the transition in milliseconds. */
        abstract val delayInMsec: Long

        /**
         * Only the delay (3500 ms) and transform center (NAVIGATION) have defaults; position,
         * zoom, orientation and tilt must be given.
         */
        data class AnimatedTransition(
            override val position: Coordinate,
            override val zoomLevel: Float,
            override val orientation: Float,
            override val tilt: Float,
            override val delayInMsec: Long = 3500L,
            override val transformCenter: TransformCenter = TransformCenter.NAVIGATION
        ) : MapTransition() {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The position goes first through Coordinate's own writeToParcel, with flags 0 instead
             * of the given flags. Then come zoom, orientation, tilt, delay and the center's name.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                position.writeToParcel(parcel, 0)
                parcel.writeFloat(zoomLevel)
                parcel.writeFloat(orientation)
                parcel.writeFloat(tilt)
                parcel.writeLong(delayInMsec)
                parcel.writeString(transformCenter.name)
            }

            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<AnimatedTransition> {
                    override fun createFromParcel(parcel: Parcel): AnimatedTransition {
                        // Kotlin evaluates arguments left to right, so the reads happen in
                        // constructor order. That order must match the writes: Coordinate first,
                        // then three floats, a long and the center name.
                        return AnimatedTransition(Coordinate.CREATOR.createFromParcel(parcel),
                            parcel.readFloat(),
                            parcel.readFloat(),
                            parcel.readFloat(),
                            parcel.readLong(),
                            TransformCenter.valueOf(parcel.readString())
                        )
                    }

                    override fun newArray(size: Int): Array<AnimatedTransition?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
