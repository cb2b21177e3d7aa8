/*
 * Models the states of a car ride: loading, an error, or a computed route. Because the class is
 * sealed, a when over CarRideData or over Error can cover every case without an else branch. Every
 * state carries visibility options and an optional user location, so those can be read without
 * checking which state is held.
 */
package com.here.mobility.catbus.usecases.planner.car

import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.model.SystemLocation

sealed class CarRideData {

    abstract val visibilityOptions: RideVisibilityOptions

    /**
     * Nullable in every state, so consumers must handle an unknown location.
     */
    abstract val userLocation: SystemLocation?

    data class Loading(
            override val visibilityOptions: RideVisibilityOptions,
            override val userLocation: SystemLocation?
    ) : CarRideData()

    sealed class Error : CarRideData() {

        data class Generic(
                override val visibilityOptions: RideVisibilityOptions,
                override val userLocation: SystemLocation?
        ) : Error()

        // isMissingOrigin set to true means the origin is the absent place.
        data class MissingPlace(
                val isMissingOrigin: Boolean,
                override val visibilityOptions: RideVisibilityOptions,
                override val userLocation: SystemLocation?
        ) : Error()
    }

    data class Route(
            val routeInfo: RouteInfo,
            val invitees: List<Avatar.UserAvatar>,
            val isPublicSelected: Boolean,
            val availableSeats: Int,
            val showMoreRoutes: Boolean,
            override val visibilityOptions: RideVisibilityOptions,
            override val userLocation: SystemLocation?
    ) : CarRideData()
}
