/*
 * Checks that a finished taxi ride drops off the rides list once the device clock is moved past
 * its keep period, while a newly offered ride still shows. The test moves the mock clock shared
 * through Now, so resetClock must undo it after every test.
 */
package com.here.mobility.catbus.usecases.rides

import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.stubs.server.StandIns
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The rides list's rules, on the landing as the app shows it. */
@RunWith(RobolectricTestRunner::class)
class RidesListRulesTest {
    @get:Rule
    val standIns = StandIns()
    private val app = AppDriver(standIns)

    @After
    fun resetClock() = Now.resetMock()

    @Test
    fun finishedTaxiIsHiddenAfterItsHours() {
        val phone = "+4915100000023"
        app.signUp(phone)
        val taxi = app.bookTaxi(phone).supplier.englishName
        // One hour on the StandIns server's clock, after which the taxi's card must still be on
        // the list.
        standIns.mobility.clock.advance(TimeUnit.HOURS.toMillis(1))
        app.start()
        app.card(taxi)

        // The remote config keeps finished taxi rides for 2 hours after their pickup.
        Now.setMockClockAndTimeZone(Now.asLocalDateTime.plusHours(3))
        app.offerRide(seats = 3)
        app.start()
        // Both conditions must hold together, so the list has loaded the new offer while the taxi
        // is gone; it cannot pass merely because the list has not loaded yet.
        app.until { app.viewWithText("Lunch") != null && app.viewWithText(taxi) == null }
    }
}
