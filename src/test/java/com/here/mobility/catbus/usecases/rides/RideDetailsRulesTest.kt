package com.here.mobility.catbus.usecases.rides

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.catbus.widget.WayPointStatus
import com.here.mobility.catbus.widget.WayPointsView
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime
import java.time.Duration

/** The ride details' rules, on the screen as the app reaches it, and those of its way points' strip. */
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
        val rideId = app.othersRide(driver, seats = 3, start = OffsetDateTime.now().minusMinutes(5))
        app.call("POST", "rides/$rideId/invitees", driver, "{\"phones\":[\"$phone\"]}")

        app.start()
        app.card("Picnic").performClick()
        app.screen<RideDetailsFragment>()
        app.click(R.id.joinRideButton)

        app.until { "This ride has already passed." in app.dialogTexts() }
        assertTrue(app.screen is RideDetailsFragment)
        assertEquals("INVITED", standIns.rest.state.ride(rideId).bookings.single().status)
    }

    /** The way points' strip wrapping its icons in a row of the given width, laid out as the screen does. */
    private fun wayPointsStrip(rowWidth: Int): WayPointsView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val strip = WayPointsView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(strip, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) },
            FrameLayout.LayoutParams(rowWidth, WRAP_CONTENT))
        return strip
    }

    private fun laidOut() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** A stop more on a strip that wraps its icons lays it out again, wider. */
    @Test
    fun wayPointsStripWidensWhenAStopIsAdded() {
        val strip = wayPointsStrip(WRAP_CONTENT)
        strip.setWayPoints(WayPointStatus.getWayPointsStatus(0, 2))
        laidOut()
        val twoStops = strip.width
        strip.setWayPoints(WayPointStatus.getWayPointsStatus(0, 3))
        laidOut()
        assertTrue("${strip.width} after $twoStops", strip.width > twoStops)
    }

    /** A strip that wraps more stops than its row holds keeps to the row's width, where its gaps shrink to fit. */
    @Test
    fun wayPointsStripKeepsToTheWidthOfItsRow() {
        val strip = wayPointsStrip(100)
        strip.setWayPoints(WayPointStatus.getWayPointsStatus(0, 5))
        laidOut()
        assertEquals(100, strip.width)
    }
}
