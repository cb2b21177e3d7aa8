/*
 * Checks that joining is refused once a ride has started. The test invites the user to a ride that
 * began five minutes ago and expects an error dialog. The user must stay on the details screen and
 * the booking must be left as INVITED on the server.
 */
package com.here.mobility.catbus.usecases.rides

import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.OffsetDateTime

/** The ride details' rules, on the screen as the app reaches it. */
@RunWith(RobolectricTestRunner::class)
class RideDetailsRulesTest {
    @get:Rule
    val standIns = StandIns()
    private val app = AppDriver(standIns)

    @Test
    fun joiningIsRefusedOnceTheRideHasStarted() {
        val phone = "+4915100000017"
        app.signUp(phone)
        val driver = app.otherUser("+4915100000018", "Dee Driver")
        // The start is five minutes in the past, so the ride has already begun when the user tries
        // to join.
        val rideId = app.othersRide(driver, seats = 3, start = OffsetDateTime.now().minusMinutes(5))
        app.call("POST", "rides/$rideId/invitees", driver, "{\"phones\":[\"$phone\"]}")

        app.start()
        app.card("Picnic").performClick()
        app.screen<RideDetailsFragment>()
        app.click(R.id.joinRideButton)

        app.until { "This ride has already passed." in app.dialogTexts() }
        assertTrue(app.screen is RideDetailsFragment)
        // The booking is still INVITED and the screen stays on the details, so the refusal changed
        // nothing on the server.
        assertEquals("INVITED", standIns.rest.state.ride(rideId).bookings.single().status)
    }
}
