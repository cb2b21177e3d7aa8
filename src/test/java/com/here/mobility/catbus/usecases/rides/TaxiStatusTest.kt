/*
 * Drives a booked taxi ride through its status screen: it waits for a driver to be assigned,
 * checks the call button's dial intent, then cancels through the menu, first declining and then
 * confirming the dialog. Two clocks are in play and both are advanced by hand: the StandIns
 * server's clock decides how far the dispatch has got, and the main looper carries the SDK's
 * polling. The ride's status is read straight from MobilitySdkRepository rather than from the
 * screen.
 */
package com.here.mobility.catbus.usecases.rides

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.usecases.rides.taxi.status.TaxiStatusFragment
import com.here.mobility.sdk.demand.RideStatusLog
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * A booked taxi opened from the list follows the dispatch to its driver, calls the taxi from
 * the dialer and is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class TaxiStatusTest {
    @get:Rule
    val standIns = StandIns()
    private val app = AppDriver(standIns)

    @Test
    fun taxiStatusFollowsDispatchCallsAndCancels() {
        val phone = "+4915100000019"
        app.signUp(phone)
        val taxi = app.bookTaxi(phone)
        val sdk = app.kodein.instance<MobilitySdkRepository>()

        standIns.mobility.clock.advance(TimeUnit.SECONDS.toMillis(6)) // the dispatch has accepted the ride

        app.start()
        app.card(taxi.supplier.englishName).performClick()
        app.screen<TaxiStatusFragment>()

        // The dispatch assigns a driver 10 s after the booking (clock held at 12 s); the SDK polls every 5 s on the main looper.
        var waited = 0
        // Only the first six passes advance the server clock by 1 s, for 6 + 6 = 12 s in all.
        // Every pass idles the looper 5 s so that one poll runs, and the passes go on until the
        // assignment text appears.
        app.until {
            if (waited++ < 6) standIns.mobility.clock.advance(TimeUnit.SECONDS.toMillis(1))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            "Lo Opback accepted your ride" in app.texts()
        }

        app.click(R.id.callImage)
        val dial = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent's data must be a tel: URI that carries the supplier's phone number
        // unchanged.
        assertEquals("tel" to taxi.supplier.phoneNumber, dial.data!!.scheme to dial.data!!.schemeSpecificPart)

        // Declining the confirmation keeps the ride.
        shadowOf(app.activity).clickMenuItem(R.id.cancelRide)
        app.pressDialog(DialogInterface.BUTTON_NEGATIVE)
        // About a second of real time, with the looper drained on each pass, so a cancellation
        // started by mistake would have reached the SDK before the check below.
        repeat(100) { app.until { true }; Thread.sleep(10) }
        assertNotEquals(RideStatusLog.Status.CANCELLED, sdk.getRide(taxi.rideId).blockingFirst().statusLog.currentStatus)

        shadowOf(app.activity).clickMenuItem(R.id.cancelRide)
        // Confirms this time; once the SDK reports CANCELLED, a further dialog is answered the
        // same way and the rides list must come back.
        app.pressDialog()
        app.until { sdk.getRide(taxi.rideId).blockingFirst().statusLog.currentStatus == RideStatusLog.Status.CANCELLED }
        app.pressDialog()
        app.until { app.screen is MyRidesListFragment }
    }
}
