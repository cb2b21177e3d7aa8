/*
 * Float location fix that is also a RequestLocation; each converter drops accuracy and maps lat
 * and lng to another coordinate type.
 */
package com.here.mobility.catbus.core.model

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.navigation.Coordinate
import com.here.mobility.sdk.core.geo.LatLng

data class SystemLocation(val lat: Float, val lng: Float, val accuracy: Float) : RequestLocation() {
    fun toCoordinate() = Coordinate(
        latitude = lat.toDouble(),
        longitude = lng.toDouble()
    )

    fun toLocation() = Location(
        lat = lat,
        lng = lng
    )

    fun toLatLng() = LatLng.fromDegrees(lat.toDouble(), lng.toDouble())
}
