/*
 * Follows one offered ride through turn-by-turn guidance. GPS fixes are fed to Robolectric's
 * LocationManager shadow, with the main looper's clock moved on between them. The screen is
 * checked for the maneuver distance, the dashboard texts and the map scheme. The REST state is
 * checked for the ride's live status and its first stop's status, which must go IN_PROGRESS, then
 * AT_STOP, then VISITED after the confirm button, then COMPLETED. Permissions, night mode and a
 * first fix are all set before app.start, so they are in place when the details screen computes
 * the route that enables Drive.
 */
package com.here.mobility.catbus.usecases.guidance

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.map.DelegatedMapView
import com.here.mobility.catbus.usecases.rides.card
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.catbus.usecases.rides.offerRide
import com.here.mobility.navigation.MpaMapView
import com.here.mobility.navigation.maneuvers.NavigationSettings
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * Driving one's ride from its details, Drive shown once the route from here is calculated:
 * guidance shows the ride's stops and starts the ride; on the way its maneuver panel, dashboard and
 * map follow the drive; the pickup reached and confirmed and the ride completed at its end all reach
 * the server as the ride's live events.
 */
@RunWith(RobolectricTestRunner::class)
class RideGuidanceJobTest {
    @get:Rule
    val standIns = StandIns()
    private val app by lazy { AppDriver(standIns) }

    /** The next GPS fix, a second on (the app's location requests ask for one a second at most). */
    private fun driveTo(lat: Double, lng: Double) {
        // Idles the main looper for a second before the fix, so queued work runs and this fix
        // comes a second after the last one on the device's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fix(lat, lng)
    }

    /** GPS fixes at the point a second apart, as the device gives them, until the condition holds. */
    private fun stayAt(lat: Double, lng: Double, condition: () -> Boolean) {
        // Starts at zero so the first pass always sends a fix. After that, a fix is sent only once
        // a full second of uptime has passed, however often until re-checks the condition.
        var fixed = 0L
        app.until {
            if (SystemClock.uptimeMillis() >= fixed + 1000) fix(lat, lng).also { fixed = SystemClock.uptimeMillis() }
            condition()
        }
    }

    private fun fix(lat: Double, lng: Double) {
        val locations = app.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Both the wall clock and the elapsed-realtime clock are stamped at the moment of the
            // fix, so successive fixes are ordered in time.
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /**
     * Reads a ride from the REST state under the same lock the other helpers use.
     */
    private fun ride(id: String) = synchronized(standIns.rest.state) { standIns.rest.state.ride(id) }

    @Test
    fun aRideIsGuidedWithItsLiveEventsSent() {
        app.signUp("+4915100000001", "Dana")
        val id = app.offerRide(seats = 3).info.id
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Night is forced so the map scheme expected below does not depend on the simulated time
        // of day.
        app.kodein.instance<NavigationSettings>().dayNightMode().set(NavigationSettings.DayNightMode.FORCE_NIGHT)
        driveTo(52.5145, 13.3745)

        app.start()
        app.card("Lunch").performClick()
        val details = app.screen<RideDetailsFragment>().requireView()
        // Waits until the button is both shown and enabled; a click on a visible but disabled
        // button would do nothing.
        app.until { details.findViewById<View>(R.id.driveButton).let { it.isShown && it.isEnabled } }
        details.findViewById<View>(R.id.driveButton).performClick()

        val guidance = app.screen<RideGuidanceFragment>().requireView()
        app.until { ride(id).live == "IN_PROGRESS" && "Berlin Hauptbahnhof" in app.texts(guidance) }
        // On the way to the pickup the maneuver panel counts its distance down, the dashboard
        // shows the distance and the ETA, and the map takes the night forced in the settings.
        val maneuver = guidance.findViewById<TextView>(R.id.maneuver_distance)
        // Parses the number from texts such as "120 m" or "400 ft". It returns null when the panel
        // shows anything else.
        fun distance() = Regex("(\\d+) (m|ft)").matchEntire(maneuver.text)?.groupValues?.get(1)?.toInt()
        stayAt(52.5145, 13.3745) { maneuver.isShown && distance() != null && "Europaplatz" in app.texts(guidance) }
        // Kept so the test can check that a later fix further along the route lowers the figure.
        val before = distance()!!
        stayAt(52.5154, 13.3761) { distance()?.let { it < before } == true }
        val dashboard = guidance.findViewById<View>(R.id.rideGuidanceDashboard)
        stayAt(52.5154, 13.3761) {
            dashboard.findViewById<TextView>(R.id.dashboard_distance).text.matches(Regex("\\d+ (m|ft)")) &&
                dashboard.findViewById<TextView>(R.id.dashboard_eta).text.contains(Regex("\\d:\\d\\d"))
        }
        // The map is reached through its delegate to read the scheme name the renderer was given.
        app.until { (guidance.findViewById<DelegatedMapView>(R.id.guidanceMapView).view as MpaMapView).map.mapScheme == "carnav.traffic.night" }
        driveTo(52.516275, 13.377704)
        // Arrival at the pickup is detected from this fix and reported to the server before the
        // confirm button is waited for.
        app.until { ride(id).stops.first().status == "AT_STOP" }
        app.until { guidance.findViewById<View>(R.id.confirmReachedPickup).isShown }
        guidance.findViewById<View>(R.id.confirmReachedPickup).performClick()
        app.until { ride(id).stops.first().status == "VISITED" }

        driveTo(52.525084, 13.369402)
        app.until { guidance.findViewById<View>(R.id.completeRide).isShown }
        guidance.findViewById<View>(R.id.completeRide).performClick()
        app.until { ride(id).live == "COMPLETED" }
        // The ride's live ETA updates were worked out on the route being driven.
        val errors = ShadowLog.getLogsForTag("Crashlytics").mapNotNull { it.throwable?.cause?.message }
        assertEquals(emptyList<String>(), errors.filter { "lastRoute" in it })
    }
}
