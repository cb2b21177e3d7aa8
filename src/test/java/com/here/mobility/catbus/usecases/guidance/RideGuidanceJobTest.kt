package com.here.mobility.catbus.usecases.guidance

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.here.mobility.catbus.R
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.usecases.rides.card
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.catbus.usecases.rides.offerRide
import com.here.mobility.stubs.server.StandIns
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J16: driving one's ride from its details, Drive shown once the route from here is calculated:
 * guidance shows the ride's stops and starts the ride; the pickup reached and confirmed and the ride
 * completed at its end all reach the server as the ride's live events.
 */
@RunWith(RobolectricTestRunner::class)
class RideGuidanceJobTest {
    @get:Rule
    val standIns = StandIns()
    private val app by lazy { AppDriver(standIns) }

    /** The next GPS fix, a second on (the app's location requests ask for one a second at most). */
    private fun driveTo(lat: Double, lng: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val locations = app.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    private fun ride(id: String) = synchronized(standIns.rest.state) { standIns.rest.state.ride(id) }

    @Test
    fun aRideIsGuidedWithItsLiveEventsSent() {
        app.signUp("+4915100000001", "Dana")
        val id = app.offerRide(seats = 3).info.id
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        driveTo(52.5145, 13.3745)

        app.start()
        app.card("Lunch").performClick()
        val details = app.screen<RideDetailsFragment>().requireView()
        app.until { details.findViewById<View>(R.id.driveButton).let { it.isShown && it.isEnabled } }
        details.findViewById<View>(R.id.driveButton).performClick()

        val guidance = app.screen<RideGuidanceFragment>().requireView()
        app.until { ride(id).live == "IN_PROGRESS" && "Berlin Hauptbahnhof" in app.texts(guidance) }
        driveTo(52.516275, 13.377704)
        app.until { ride(id).stops.first().status == "AT_STOP" }
        app.until { guidance.findViewById<View>(R.id.confirmReachedPickup).isShown }
        guidance.findViewById<View>(R.id.confirmReachedPickup).performClick()
        app.until { ride(id).stops.first().status == "VISITED" }

        driveTo(52.525084, 13.369402)
        app.until { guidance.findViewById<View>(R.id.completeRide).isShown }
        guidance.findViewById<View>(R.id.completeRide).performClick()
        app.until { ride(id).live == "COMPLETED" }
    }
}
