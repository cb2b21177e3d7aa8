/*
 * Checks what the details screen does when the user answers "Not going" while travelling to the
 * gathering. With a ride, a confirmation comes first and the answer is only sent after it. With a
 * taxi booked, a reminder shows and the answer stays unchanged. The gathering is another user's,
 * seeded on the stub server with the user invited but unanswered, and the ride is created through
 * the app's repository before the app starts. status reads the stored answer.
 */
package com.here.mobility.catbus.usecases.gatherings

import android.view.View
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideGatheringId
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.usecases.rides.bookTaxi
import com.here.mobility.catbus.usecases.rides.gate
import com.here.mobility.catbus.usecases.rides.station
import com.here.mobility.stubs.server.StandIns
import com.here.mobility.stubs.server.Tokens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.temporal.ChronoUnit

/** The gathering details' "not going" rules, on the screen as the app opens it from the gatherings tab. */
@RunWith(RobolectricTestRunner::class)
class GatheringDetailsRulesTest {
    @get:Rule val standIns = StandIns()
    private val app by lazy { AppDriver(standIns) }

    /** Opens the RSVP sheet and taps the answer. */
    private fun answer(text: String) {
        app.click(R.id.rsvpButton)
        // Waits until a dialog is showing and contains the text, so the sheet is fully laid out
        // before the lookup below.
        app.until { ShadowDialog.getLatestDialog()?.isShowing == true && app.viewWithText(text, ShadowDialog.getLatestDialog().window!!.decorView) != null }
        val row = app.viewWithText(text, ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Climbs parents from the text view; first throws if no ancestor has a click listener.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun notGoingWithARideOrATaxiAsksFirst() {
        val me = app.signUp()
        val lunch = app.gathering(Tokens.userIdOf(app.otherUser("+4915100000002", "Ben Kurz"))!!, "Lunch", 3)
            .apply { invitees[me] = "RSVP_UNSPECIFIED" }
        // Reads the answer while holding the monitor of the server's state object.
        val status = { synchronized(standIns.rest.state) { lunch.invitees[me] } }
        // A private car ride to the gathering, leaving in two hours, whole minutes only.
        app.kodein.instance<RidesRepository>().createRide(RidePlan(gate, station, RideDepartureTime.NotNow(Now.asLocalDateTime
            .plusHours(2).truncatedTo(ChronoUnit.MINUTES)), RidePlan.Visibility.Private(emptyList()), RideMode.Car,
            RideGatheringId(lunch.id, RideDirection.TO))).blockingGet()
        app.locate()
        app.start()
        val details = app.openFromTab("Lunch")
        // Waits until the screen knows the ride is the user's; before that, the answer could go
        // out without asking.
        app.until { details.viewModel.rideInteractor.getAllRides()?.any { it.isMyRide } == true }

        // With a ride, the user confirms first; only then is the answer sent.
        answer("Not going")
        app.until { "Are you sure?" in app.dialogTexts() }
        // While the confirmation is open the stored answer is still unanswered.
        assertEquals("RSVP_UNSPECIFIED", status())
        app.pressDialog()
        app.until { status() == "NOT_GOING" }

        // With a taxi booked, the user is reminded to cancel it and the answer stays.
        answer("Going")
        // Back to going, so the taxi case starts from a sent answer.
        app.until { status() == "GOING" }
        app.bookTaxi(AppDriver.PHONE)
        // The reminder only applies once the screen has seen the taxi.
        app.until { details.viewModel.rideInteractor.getAllRides()?.any { it.isTaxi() } == true }
        answer("Not going")
        app.until { "You have a taxi booked" in app.dialogTexts() }
        app.pressDialog()
        app.until { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("GOING", status())
        // After the reminder the answer stays and no further dialog is open.
        assertTrue(app.dialogTexts().isEmpty())
    }
}
