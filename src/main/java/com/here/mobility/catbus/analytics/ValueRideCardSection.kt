/*
 * Four ride card section values: Invited, Future, YourRide and OtherRides.
 */
package com.here.mobility.catbus.analytics

enum class ValueRideCardSection {
    Invited, Future, YourRide, OtherRides
}
