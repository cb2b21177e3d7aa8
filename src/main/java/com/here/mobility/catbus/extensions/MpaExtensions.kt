/*
 * Builds an animated street-level camera transition to a route's first waypoint, and turns a
 * GeoCoordinate into a Location.
 */
package com.here.mobility.catbus.extensions

import com.here.android.mpa.common.GeoCoordinate
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.navigation.NavigationContract.MapTransition
import com.here.mobility.navigation.NavigationContract.Tilt
import com.here.mobility.navigation.Route

private const val NAVIGATION_STREETLEVEL_ZOOM = 18F

fun Route.createMapTransition(): MapTransition {
    val coordinate = waypoints.first()
    val mapMatchedCoordinate = getMapMatchedCoordinate(coordinate)
    // Uses the raw waypoint when map matching returns null, and uses orientation 0 when
    // startOrientation is null.
    return MapTransition.AnimatedTransition(
            position = mapMatchedCoordinate ?: coordinate,
            zoomLevel = NAVIGATION_STREETLEVEL_ZOOM,
            orientation = startOrientation() ?: 0F,
            tilt = Tilt.Navigation.tiltDegree
    )
}

/**
 * The double latitude and longitude are narrowed to Float, which loses precision.
 */
fun GeoCoordinate.toLocation() = Location(latitude.toFloat(), longitude.toFloat())
