/*
 * Converts the app's Location into the navigation Coordinate and the SDK LatLng, turning lat and
 * lng into Double.
 */
package com.here.mobility.catbus.core.extensions

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.navigation.Coordinate
import com.here.mobility.sdk.core.geo.LatLng

fun Location.toCoordinate() = Coordinate(latitude = lat.toDouble(), longitude = lng.toDouble())

fun Location.toLatLng(): LatLng = LatLng.fromDegrees(lat.toDouble(), lng.toDouble())
