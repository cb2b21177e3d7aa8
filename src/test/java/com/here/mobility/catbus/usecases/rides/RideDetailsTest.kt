/*
 * Covers a driver's ride management end to end. The driver offers a ride, two other users request
 * seats, and the driver opens the ride from the list. The test checks the departure time on the
 * first stop, then accepts one request and declines the other. It finally deletes the ride,
 * checking each step both on the server and on screen.
 */
package com.here.mobility.catbus.usecases.rides

import android.view.View
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.extensions.asReadable
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.stubs.server.StandIns
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A driver opens their ride from the list, sees it leave its first stop at the departure time, accepts one request, declines another, deletes the ride. */
@RunWith(RobolectricTestRunner::class)
class RideDetailsTest {
    @get:Rule
    val standIns = StandIns()
    private val app = AppDriver(standIns)

    /**
     * Finds, on the only ride, the booking whose user has this name; single fails if there is no
     * ride, more than one, or no unique match.
     */
    private fun bookingOf(name: String) = standIns.rest.state.rides.values.single().bookings
        .single { standIns.rest.state.users.getValue(it.userId).fullName == name }

    @Test
    fun driverAcceptsDeclinesAndDeletes() {
        app.signUp("+4915100000012")
        val offered = app.offerRide(seats = 3).info
        val ride = offered.id
        // Two other users each post a seat request with an empty body, giving two pending
        // requests.
        for ((phone, name) in listOf("+4915100000013" to "Ada Rider", "+4915100000014" to "Bo Rider")) {
            app.call("POST", "v2/rides/$ride/bookings", app.otherUser(phone, name), "{}")
        }
        app.locate()   // the route to the ride starts where the driver is, so it asks for the position
        app.start()
        app.card("Lunch").performClick()

        app.screen<RideDetailsFragment>()
        // The departure time formatted as the row shows it, which is expected on the first stop's
        // row.
        val departs = offered.departureTime.localDateTime.asReadable(false, true).toString()
        app.until { departs in app.texts(app.scrolledRow("Brandenburger Tor")) }   // the stand-in times the stops from the departure
        app.scrolledRow("Ada Rider").findViewById<View>(R.id.requestSeatAccept).performClick()
        app.until { bookingOf("Ada Rider").status == "ACCEPTED" }
        app.scrolledRow("Bo Rider").findViewById<View>(R.id.requestSeatDecline).performClick()
        app.until { bookingOf("Bo Rider").status == "DECLINED" && "No requests yet" in app.texts() }

        shadowOf(app.activity).clickMenuItem(R.id.delete_ride)
        app.pressDialog()
        // Deletion is done once the server has no rides, the list is back on top and no view shows
        // "Lunch".
        app.until { standIns.rest.state.rides.isEmpty() && app.screen is MyRidesListFragment && app.viewWithText("Lunch") == null }
    }
}
