/*
 * Starts the signed-up app with location permission and a simulated GPS fix, then checks the
 * landing's map: its delegated view is MapView, its background is the app's background colour, it
 * centres on the fix and it shows the user's location. The test waits for the position through
 * until, because the map is handed over in a callback and follows the fix only after the location
 * reaches it.
 */
package com.here.mobility.sdk

import android.Manifest
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.map.DelegatedMapView
import com.here.mobility.catbus.map.Map
import com.here.mobility.catbus.usecases.rides.MyRidesListFragment
import com.here.mobility.sdk.map.MapView
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

/** The landing's map is the mobility SDK's MapView (the flag's default) on the app's background colour, over the renderer stand-in, tracking the user. */
@RunWith(RobolectricTestRunner::class)
class MapViewTest {
    @get:Rule val standIns = StandIns()
    private val app = AppDriver(standIns)

    @Test
    fun landingMapFollowsTheUsersLocation() {
        app.signUp()
        // Permissions are granted and the fix is simulated before start, so the landing screen can
        // read a location as soon as it comes up.
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.516275; longitude = 13.377704; time = System.currentTimeMillis() })
        app.start()
        app.screen<MyRidesListFragment>()

        val mapView = app.view<DelegatedMapView>(R.id.mapView)
        assertTrue(mapView.view is MapView)
        // The background must be a ColorDrawable; the cast fails the test if it is any other
        // drawable.
        assertEquals(ContextCompat.getColor(app.app, R.color.colorBackground), (mapView.view.background as ColorDrawable).color)
        var map: Map? = null
        mapView.withMap { map = it }
        // Both coordinates must be within 1e-4 degrees of the fix, about 11 m of latitude; while
        // the map or its position is still null, the check stays false.
        app.until { map?.position?.let { abs(it.latDeg - 52.516275) < 1e-4 && abs(it.lngDeg - 13.377704) < 1e-4 } == true }
        // The map is known to be non-null here, because until only returns once the check above
        // has passed for it.
        assertTrue(map!!.showMyLocation)
    }
}
