/*
 * Covers an invited rider's booking as it moves through the app's join flow. A ride is set up with
 * a via stop, so it has three stops. The test keeps the server's ride and booking objects and
 * polls their fields while the app joins at the first stop and then moves the pickup to the
 * second.
 */
package com.here.mobility.catbus.usecases.rides

import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.catbus.usecases.rides.join.JoinRideFragment
import com.here.mobility.stubs.server.StandIns
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An invited rider joins a ride from its details at one of its pickups, then moves their
 * pickup to another of its stops (PATCH v3 booking both times).
 */
@RunWith(RobolectricTestRunner::class)
class JoinRideTest {
    @get:Rule
    val standIns = StandIns()
    private val app = AppDriver(standIns)

    @Test
    fun invitedRiderJoinsThenMovesPickup() {
        val phone = "+4915100000015"
        app.signUp(phone)
        val driver = app.otherUser("+4915100000016", "Dee Driver")
        val rideId = app.othersRide(driver, seats = 3, via = listOf(square))
        app.call("POST", "rides/$rideId/invitees", driver, "{\"phones\":[\"$phone\"]}")
        // The waits below re-read these objects' fields, so they reflect the server's changes.
        val ride = app.server.ride(rideId)
        val booking = ride.bookings.single()

        app.start()
        app.card("Picnic").performClick()
        app.screen<RideDetailsFragment>()
        app.click(R.id.joinRideButton)
        app.screen<JoinRideFragment>()
        // Picking the first stop joins there; the wait requires the booking to become ACCEPTED at
        // stops[0].
        app.row("Brandenburger Tor").performClick()
        app.click(R.id.saveButton)
        app.until { booking.status == "ACCEPTED" && booking.stopId == ride.stops.first().id }

        app.screen<RideDetailsFragment>()
        shadowOf(app.activity).clickMenuItem(R.id.edit_waypoint)
        app.screen<JoinRideFragment>()
        app.row("Alexanderplatz").performClick()
        app.click(R.id.saveButton)
        // Moving the pickup asks for confirmation before the booking moves to stops[1], the via
        // stop.
        app.pressDialog()
        app.until { booking.stopId == ride.stops[1].id }
    }
}
