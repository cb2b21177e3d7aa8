package com.here.mobility.catbus.usecases.guidance

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Location as Place
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView
import com.here.mobility.stubs.server.StandIns
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.temporal.ChronoUnit

/**
 * Driving one's ride from its details: guidance starts the ride, the pickup reached and confirmed
 * and the ride completed at its end all reach the server as the ride's live events.
 */
@RunWith(RobolectricTestRunner::class)
class RideGuidanceJobTest {
    @get:Rule
    val standIns = StandIns()
    private val app by lazy { AppDriver(standIns) }

    private fun driveTo(lat: Double, lng: Double) {
        val locations = app.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /** The ride card on the rides list that holds the text. */
    private fun card(text: String, view: View? = app.screen?.view): View? = when {
        view is NewRideCardView && text in app.texts(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { card(text, view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun ride(id: String) = synchronized(standIns.rest.state) { standIns.rest.state.ride(id) }

    @Test
    fun aRideIsGuidedWithItsLiveEventsSent() {
        app.signUp("+4915100000001", "Dana")
        val gate = Poi("p1", "Brandenburger Tor", Place(52.516275f, 13.377704f), "Pariser Platz 1, 10117 Berlin")
        val station = Poi("p3", "Berlin Hauptbahnhof", Place(52.525084f, 13.369402f), "Europaplatz 1, 10557 Berlin")
        val id = app.kodein.instance<RidesRepository>().createRide(RidePlan(gate, station,
            RideDepartureTime.NotNow(Now.asLocalDateTime.plusMinutes(10).truncatedTo(ChronoUnit.MINUTES)),
            RidePlan.Visibility.Private(emptyList()), RideMode.Car)).blockingGet().info.id
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        driveTo(52.5145, 13.3745)

        app.start()
        app.until { card("Berlin Hauptbahnhof") != null }
        card("Berlin Hauptbahnhof")!!.performClick()
        val details = app.screen<RideDetailsFragment>().requireView()
        app.until { details.findViewById<View>(R.id.driveButton).let { it.isShown && it.isEnabled } }
        details.findViewById<View>(R.id.driveButton).performClick()

        val guidance = app.screen<RideGuidanceFragment>().requireView()
        app.until { ride(id).live == "IN_PROGRESS" }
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
