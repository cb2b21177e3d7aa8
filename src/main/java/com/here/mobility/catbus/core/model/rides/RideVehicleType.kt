/*
 * Kinds of vehicle behind a ride; each constant's @Json name is the string Moshi reads and writes
 * for it.
 */
package com.here.mobility.catbus.core.model.rides

import com.squareup.moshi.Json

enum class RideVehicleType {
    @Json(name = "RIDE_VEHICLE_TYPE_UNKNOWN")
    UNKNOWN,
    @Json(name = "RIDE_VEHICLE_TYPE_DRIVER_VEHICLE")
    DRIVER_RIDE,
    @Json(name = "RIDE_VEHICLE_TYPE_MP_TAXI")
    TAXI_RIDE,
    @Json(name = "RIDE_VEHICLE_TYPE_MP_PT")
    PT_RIDE
}
