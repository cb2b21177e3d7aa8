/*
 * Lists the twelve ride card click actions, covering guest invites, joining, the gathering page,
 * and driver and passenger edits, cancels and removals.
 */
package com.here.mobility.catbus.analytics

enum class ValueRideCardClickAction {
    InviteGuests,
    JoinRide,
    InvitedGuests,
    GatheringPage,
    DriverRideEdit,
    DriverRideCancel,
    PassengerRideJoin,
    PassengerBookedRideCancel,
    PassengerBookingRequestCancel,
    PassengerInviteRemove,
    PassengerCancelledRideRemove,
    PassengerWaypointEdit
}
