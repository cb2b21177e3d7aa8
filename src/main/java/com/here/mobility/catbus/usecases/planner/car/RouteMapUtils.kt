/*
 * Connects a RouteInfo to the planner screen and its map. applyRouteInfo switches the drive panel
 * between a progress bar and the loaded duration, via text and button label. updateMapItems clears
 * the map, draws the route lines and endpoint markers, and then fits the camera through applyZoom.
 * applyZoom pads the fitted box and moves the transform center down, adding extra room for the
 * destination marker when the trip heads roughly north. It runs once right away and again on every
 * viewport change, with the same coordinates and settings.
 */
package com.here.mobility.catbus.usecases.planner.car

import android.graphics.PointF
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.extensions.setVisibleOrInvisible
import com.here.mobility.catbus.extensions.asReadableDuration
import com.here.mobility.catbus.extensions.toLatLng
import com.here.mobility.catbus.map.Map
import com.here.mobility.catbus.map.MapIcon
import com.here.mobility.catbus.map.MapInteractionMode
import com.here.mobility.catbus.map.PointMarker
import com.here.mobility.catbus.map.ViewPort
import com.here.mobility.catbus.map.ViewPortListener
import com.here.mobility.catbus.map.toLatLng
import com.here.mobility.sdk.core.geo.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Bearing limits in whole degrees, both inclusive, that isGoingNorth accepts.
 */
private const val MAN_LEFT_LIMIT = -67
private const val MAN_RIGHT_LIMIT = 67

class RouteMapUtils(private val rootView: View) {

    /**
     * Pixel sizes are read from rootView's resources on first use and then cached.
     */
    private val mapPaddingVertical by lazy {
        rootView.resources.getDimensionPixelSize(R.dimen.map_vertical_extra_margin)
    }
    private val mapPaddingHorizontal by lazy {
        rootView.resources.getDimensionPixelSize(R.dimen.map_horizontal_extra_margin)
    }
    private val destinationMarkerSize by lazy {
        rootView.resources.getDimensionPixelSize(R.dimen.maneuver_icon_destination_size)
    }

    /**
     * zoomBoxLatLng is fitted with padding; the destination marker's size is added to the vertical
     * padding only when addDestinationSpace is set.
     */
    private fun applyZoom(
        map: Map,
        zoomBoxLatLng: List<LatLng>,
        shiftDownPixels: Int,
        addDestinationSpace: Boolean,
        animate: Boolean
    ) {
        val destinationSpace = if (addDestinationSpace) destinationMarkerSize else 0
        val verticalSpaceTotal = destinationSpace + shiftDownPixels
        // Moves the transform center down by half of the extra vertical space
        map.viewPort?.let { viewPort ->
            val y = (verticalSpaceTotal / 2.0 + viewPort.height / 2.0) / viewPort.height
            // Example: with a viewport height of 1000 px and a verticalSpaceTotal of 200, y is
            // (100 + 500) / 1000 = 0.6. With no viewport, the transform center is left as it was.
            map.transformCenter = PointF(0.5f, y.toFloat())
        }
        // Horizontal padding always includes half the marker size, whatever addDestinationSpace
        // is; vertical padding includes the full extra space.
        map.zoomBoundingBox(
            zoomBoxLatLng,
            mapPaddingHorizontal + (destinationMarkerSize / 2),
            mapPaddingVertical + verticalSpaceTotal,
            0.0f,
            animate
        )
    }

    private fun drawRoute(
        map: Map,
        route: MapRoute
    ) {
        // The main route is drawn in its main color and flagged as main; the others use their
        // secondary color.
        map.addRouteMarker(
            route.route,
            if (route.isMain) route.mainColor else route.secondaryColor,
            route.isMain
        )
    }

    // Initial bearing from origin to destination, in degrees; within the limits it counts as heading north
    private fun isGoingNorth(origin: LatLng, destination: LatLng): Boolean {
        // atan2 gives a result from -180 to 180 degrees, and toInt truncates toward zero, so 67.9
        // still counts as 67.
        val bearing = Math.toDegrees(atan2(
            sin(destination.lngRad - origin.lngRad) * cos(destination.latRad),
            cos(origin.latRad) * sin(destination.latRad) -
                sin(origin.latRad) * cos(destination.latRad) * cos(destination.lngRad - origin.lngRad)
        )).toInt()
        return bearing in MAN_LEFT_LIMIT..MAN_RIGHT_LIMIT
    }

    /**
     * The result is whatever rootView.run returns from the when block, so callers use this only
     * for its effect on the views.
     */
    fun applyRouteInfo(routeInfo: RouteInfo) = rootView.run {
        // The drive button is disabled in both states here; only the Available branch turns it
        // back on.
        fun setLoadingState(isLoading: Boolean) {
            findViewById<ProgressBar>(R.id.driveProgress).setVisibleOrGone(isLoading)
            findViewById<Group>(R.id.driveGroup).setVisibleOrInvisible(!isLoading)
            findViewById<Button>(R.id.driveButton).apply {
                isEnabled = false
            }
        }

        when (routeInfo) {
            is RouteInfo.Loading -> setLoadingState(true)
            is RouteInfo.Available -> {
                setLoadingState(false)
                findViewById<TextView>(R.id.driveTitle).text =
                    routeInfo.duration.asReadableDuration()
                findViewById<TextView>(R.id.driveMessage).text =
                    resources.getString(R.string.routingoptions_mainstreet_title, routeInfo.viaName)
                findViewById<Button>(R.id.driveButton).apply {
                    isEnabled = true
                }
                // When canDrive is true the label starts guidance; otherwise the same button
                // offers to save.
                findViewById<Button>(R.id.driveButton).setText(
                    if (routeInfo.canDrive) R.string.guidance_drive_action_start else R.string.action_save
                )
            }
        }
    }

    fun updateMapItems(
        routeInfo: RouteInfo,
        map: Map,
        animate: Boolean = true,
        shiftDownPixels: Int = 0
    ) {
        // Everything is redrawn from scratch, so repeated calls do not stack markers.
        map.clearMarkers()
        val routes = routeInfo.routes
        val originLatLng = routeInfo.originLocation.toLatLng()
        val destinationLatLng = routeInfo.destinationLocation.toLatLng()
        // The camera fits the origin, the destination and, when there are routes, the main route's
        // bounding corners.
        val viewportCoordinateList = mutableListOf(originLatLng, destinationLatLng)
        if (routes.isNotEmpty()) {
            // Free interaction is set only when there are routes; during Loading the mode is left
            // unchanged.
            map.mapInteractionMode = MapInteractionMode.FREE
            for (route in routes) {
                // Secondary routes are drawn first, so the main route is added after them.
                if (!route.isMain) { drawRoute(map, route) }
            }
            // If no route is marked main, the first route takes its place.
            val mainRoute = routes.firstOrNull { it.isMain } ?: routes.first()
            drawRoute(map, mainRoute)
            mainRoute.route.routeBoundingBox.run {
                viewportCoordinateList.add(topLeft.toLatLng())
                viewportCoordinateList.add(bottomRight.toLatLng())
            }
        }
        map.addPointMarker(
            mapIcon = MapIcon.Resource(R.drawable.ic_maneuver_icon_origin),
            anchor = PointMarker.Anchor.CENTER,
            position = originLatLng
        )
        map.addPointMarker(
            mapIcon = MapIcon.Resource(R.drawable.ic_maneuver_icon_destination),
            position = destinationLatLng
        )

        // The northward check uses only the two endpoints, not the route's shape.
        val bearingNorth = isGoingNorth(originLatLng, destinationLatLng)
        applyZoom(map, viewportCoordinateList, shiftDownPixels, bearingNorth, animate)
        // The listener captures this call's list and settings, so later viewport changes zoom to
        // this route until another call sets a new listener.
        map.setOnViewPortChanged(object : ViewPortListener {
            override fun onViewPortChanged(viewPort: ViewPort) {
                applyZoom(map, viewportCoordinateList, shiftDownPixels, bearingNorth, animate)
            }
        })
    }
}
