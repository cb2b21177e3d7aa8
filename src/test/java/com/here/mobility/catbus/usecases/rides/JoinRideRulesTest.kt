/*
 * Checks the seat counter on the join screen for a ride with two free seats. The signed-up user is
 * invited to another user's ride, opens it from its card and goes to join. The count must start at
 * 1, stay at 1 when minus is tapped, and stop at 2 with plus disabled.
 */
package com.here.mobility.catbus.usecases.rides

import android.view.View
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.catbus.usecases.rides.join.JoinRideFragment
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The join screen's rules, on the screen as the app reaches it from a ride's details. */
@RunWith(RobolectricTestRunner::class)
class JoinRideRulesTest {
    @get:Rule
    val standIns = StandIns()
    private val app = AppDriver(standIns)

    @Test
    fun seatsStayBetweenOneAndTheFreeSeats() {
        val phone = "+4915100000021"
        app.signUp(phone)
        val driver = app.otherUser("+4915100000022", "Dee Driver")
        val rideId = app.othersRide(driver, seats = 2)
        // The driver invites this phone, giving the signed-up user an invited booking so the join
        // button is offered.
        app.call("POST", "rides/$rideId/invitees", driver, "{\"phones\":[\"$phone\"]}")

        app.start()
        app.card("Picnic").performClick()
        app.screen<RideDetailsFragment>()
        app.click(R.id.joinRideButton)
        app.screen<JoinRideFragment>()
        // The count starts at 1, and minus at 1 leaves it at 1.
        app.scrolledRow("1 seats")
        app.click(R.id.minusButton)
        app.scrolledRow("1 seats")
        // Three plus taps from 1 stop at 2, the ride's free seats. Plus ends disabled and minus
        // enabled.
        repeat(3) { app.click(R.id.plusButton) }
        app.scrolledRow("2 seats")
        assertEquals(false to true, app.view<View>(R.id.plusButton).isEnabled to app.view<View>(R.id.minusButton).isEnabled)
    }
}
