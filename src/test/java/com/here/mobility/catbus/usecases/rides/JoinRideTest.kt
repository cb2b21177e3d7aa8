package com.here.mobility.catbus.usecases.rides

import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.catbus.usecases.rides.join.JoinRideFragment
import com.here.mobility.catbus.usecases.search.SearchFragment
import com.here.mobility.stubs.server.StandIns
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J14: an invited rider joins a ride from its details at one of its pickups, then moves their
 * pickup to a new place found in the search (PATCH v3 booking both times).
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
        val rideId = app.othersRide(driver, seats = 3)
        app.call("POST", "rides/$rideId/invitees", driver, "{\"phones\":[\"$phone\"]}")
        val ride = app.server.ride(rideId)
        val booking = ride.bookings.single()

        app.start()
        app.card("Picnic").performClick()
        app.screen<RideDetailsFragment>()
        app.click(R.id.joinRideButton)
        app.screen<JoinRideFragment>()
        app.row("Brandenburger Tor").performClick()
        app.click(R.id.saveButton)
        app.until { booking.status == "ACCEPTED" && booking.stopId == ride.stops.first().id }

        app.screen<RideDetailsFragment>()
        shadowOf(app.activity).clickMenuItem(R.id.edit_waypoint)
        app.screen<JoinRideFragment>()
        app.row("Add a new stop").performClick()
        app.screen<SearchFragment>()
        app.type(R.id.searchToolbarText, "Alexanderplatz")
        app.row("Alexanderplatz").performClick()
        app.screen<JoinRideFragment>()
        app.click(R.id.saveButton)
        app.pressDialog()
        app.until { ride.stops.single { it.id == booking.stopId }.poi.toString().contains("Alexanderplatz") }
    }
}
