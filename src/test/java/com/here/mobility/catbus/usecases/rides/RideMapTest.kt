package com.here.mobility.catbus.usecases.rides

import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.map.DelegatedMapView
import com.here.mobility.catbus.map.Map as AppMap
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.catbus.usecases.rides.map.RideMapFragment
import com.here.mobility.catbus.usecases.rides.map.ShowRideMapData
import com.here.mobility.sdk.core.geo.LatLng
import com.here.mobility.sdk.map.MapController
import com.here.mobility.sdk.map.Polyline
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A ride's details open its map, which draws the ride's route and a marker at each stop; lines hidden on it leave it. */
@RunWith(RobolectricTestRunner::class)
class RideMapTest {
    @get:Rule
    val standIns = StandIns()
    private val app = AppDriver(standIns)

    /** What the map renderer stand-in holds for the screen's map: its markers' and polylines' maps. */
    private fun drawn(name: String): Map<*, *> {
        val map = app.view<DelegatedMapView>(R.id.mapView).view
        // The controller is null until the map is ready; returning an empty map then keeps the
        // until below polling.
        val controller = map.javaClass.getDeclaredField("mapController").apply { isAccessible = true }.get(map)
            ?: return emptyMap<Any, Any>()
        // name is the private field of MapController to read, "markers" or "polylines".
        return MapController::class.java.getDeclaredField(name).apply { isAccessible = true }.get(controller) as Map<*, *>
    }

    @Test
    fun rideMapDrawsRouteAndStops() {
        app.signUp("+4915100000020")
        app.offerRide(seats = 3)
        app.start()
        app.card("Lunch").performClick()
        app.screen<RideDetailsFragment>()

        shadowOf(app.activity).clickMenuItem(R.id.map_item)
        app.until { app.screen is RideMapFragment && drawn("polylines").isNotEmpty() }
        // The ride's route is the only polyline; its ends are compared by latitude as Float with
        // the gate and the station.
        val route = (drawn("polylines").values.single() as Polyline).geoPolyline.locations
        assertEquals(listOf(gate.location.lat, station.location.lat),
            listOf(route.first(), route.last()).map { it.latDeg.toFloat() })
        assertEquals(2, drawn("markers").size)

        // A line or route drawn on the ride's map leaves it when hidden and comes back when shown.
        var map: AppMap? = null
        app.view<DelegatedMapView>(R.id.mapView).withMap { map = it }
        var data: ShowRideMapData? = null
        (app.screen as RideMapFragment).viewModel.observeViewDataForever { (it as? ShowRideMapData)?.let { shown -> data = shown } }
        val line = map!!.addPolylineMarker(listOf(gate, station).map {
            LatLng.fromDegrees(it.location.lat.toDouble(), it.location.lng.toDouble()) }, R.color.colorRoute)
        val routeMarker = map!!.addRouteMarker(data!!.route, R.color.colorRoute, false)
        // The ride's route plus the added line plus the route marker make 3.
        assertEquals(3, drawn("polylines").size)
        line.visible = false
        routeMarker.visible = false
        // Hiding both leaves only the ride's own route, 1.
        assertEquals(1, drawn("polylines").size)
        line.visible = true
        routeMarker.visible = true
        assertEquals(3, drawn("polylines").size)
    }
}
