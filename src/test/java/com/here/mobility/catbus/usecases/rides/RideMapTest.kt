package com.here.mobility.catbus.usecases.rides

import android.view.View
import com.here.android.mpa.mapping.MapMarker
import com.here.android.mpa.mapping.MapObject
import com.here.android.mpa.mapping.MapRoute
import com.here.android.mpa.mapping.MapView
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.map.DelegatedMapView
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.catbus.usecases.rides.map.RideMapFragment
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J15: a ride's details open its map, which draws the ride's route and a marker at each stop. */
@RunWith(RobolectricTestRunner::class)
class RideMapTest {
    @get:Rule
    val standIns = StandIns()
    private val app = AppDriver(standIns)

    /** What the map engine stand-in holds on the screen's map. */
    @Suppress("UNCHECKED_CAST")
    private fun drawn(): List<MapObject> {
        val map = ((app.view<DelegatedMapView>(R.id.mapView).view as MapView).map)
        return com.here.android.mpa.mapping.Map::class.java.getDeclaredField("mapObjects")
            .apply { isAccessible = true }.get(map) as List<MapObject>
    }

    @Test
    fun rideMapDrawsRouteAndStops() {
        app.signUp("+4915100000020")
        app.offerRide(seats = 3)
        app.start()
        app.card("Lunch").performClick()
        app.screen<RideDetailsFragment>()

        shadowOf(app.activity).clickMenuItem(R.id.map_item)
        app.until { app.screen is RideMapFragment && drawn().any { it is MapRoute } }
        val route = drawn().filterIsInstance<MapRoute>().single().route
        assertEquals(listOf(gate.location.lat, station.location.lat),
            listOf(route.waypoints.first(), route.waypoints.last()).map { it.latitude.toFloat() })
        assertEquals(2, drawn().filterIsInstance<MapMarker>().size)
    }
}
