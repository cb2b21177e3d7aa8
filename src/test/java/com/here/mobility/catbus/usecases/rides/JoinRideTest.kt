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

/** J14: an invited rider joins a ride with two seats from its details, then moves their pickup. */
@RunWith(RobolectricTestRunner::class)
class JoinRideTest {
    @get:Rule
    val standIns = StandIns()
    private val app = AppDriver(standIns)

    @Test
    fun riderJoinsWithSeatsThenChangesPickup() {
        val phone = "+4915100000015"
        app.signUp(phone)
        val driver = app.otherUser("+4915100000016", "Dee Driver")
        val rideId = app.othersRide(driver, seats = 3)
        app.call("POST", "rides/$rideId/invitees", driver, "{\"phones\":[\"$phone\"]}")
        val ride = standIns.rest.state.ride(rideId)
        val booking = ride.bookings.single()

        app.start()
        app.card("Picnic").performClick()
        app.screen<RideDetailsFragment>()
        app.click(R.id.joinRideButton)
        app.until { app.screen is JoinRideFragment && app.viewWithText("1 seats") != null }
        app.click(R.id.plusButton)
        app.click(R.id.saveButton)
        app.until { booking.status == "ACCEPTED" && booking.seats == 2 }

        app.screen<RideDetailsFragment>()
        shadowOf(app.activity).clickMenuItem(R.id.edit_waypoint)
        app.until { app.screen is JoinRideFragment && app.viewWithText("Brandenburger Tor") != null }
        app.row("Brandenburger Tor").performClick()
        app.click(R.id.saveButton)
        app.pressDialog()
        app.until { booking.stopId == ride.stops.first().id }
    }
}
