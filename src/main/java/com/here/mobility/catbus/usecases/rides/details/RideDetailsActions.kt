/*
 * Declares the callbacks that a ride details screen sends to its handler: deleting, editing,
 * joining or driving a ride, editing waypoints, and opening gatherings, invitees or the map. It
 * also takes on the contact request and common view model actions of the two interfaces it
 * extends.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideId
import com.here.mobility.catbus.usecases.contacts.RequestContactActions
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.RouteId

interface RideDetailsActions : RequestContactActions, ViewModelCommonAction {

    fun onFlowBackPressed()

    fun onDeleteRide()

    fun onCancelBook()

    fun onEditRide(rideId: String)

    fun onJoinRideClicked(rideId: String, requestId: Int)

    fun onRideWasCancelledByDriver()

    /**
     * simulateMode has a default, but mapTransition and direction after it do not, so a caller
     * that leaves simulateMode out must pass the later arguments by name.
     */
    fun onDriveClicked(
        routeId: RouteId,
        rideId: RideId,
        simulateMode: Boolean = false,
        mapTransition: NavigationContract.MapTransition,
        direction: RideDirection?
    )

    fun onPassengerEditWaypoint(rideId: String, acceptedOnly: Boolean, dataId: Int)

    fun onShowInvitedRiders(rideId: String, driverId: String, canAddNewRiders: Boolean)

    fun onShowGathering(gatheringId: String)

    fun onTrackedInviteesMoreClicked(gatheringId: String, gatheringAdminId: String, canInvite: Boolean)

    fun onShowRidesOnMap(rideId: String, userLocation: Location?)

    fun onChangeWaypointClicked(requestId: Int)
}
