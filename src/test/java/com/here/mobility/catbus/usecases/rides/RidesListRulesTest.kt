package com.here.mobility.catbus.usecases.rides

import android.app.Activity
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.data.RideId
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.widget.avatar.UserAvatarLayout
import com.here.mobility.catbus.widget.avatar.UserAvatarView
import com.here.mobility.catbus.widget.ride.RideCardRow
import com.here.mobility.catbus.widget.ride.RideCardView
import com.here.mobility.stubs.server.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The rides list's rules, on the landing as the app shows it, and those of the shared ride card. */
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
        standIns.mobility.clock.advance(TimeUnit.HOURS.toMillis(1))
        app.start()
        app.card(taxi)

        // The remote config keeps finished taxi rides for 2 hours after their pickup.
        Now.setMockClockAndTimeZone(Now.asLocalDateTime.plusHours(3))
        app.offerRide(seats = 3)
        app.start()
        app.until { app.viewWithText("Lunch") != null && app.viewWithText(taxi) == null }
    }

    /** A shared ride with these riders, as the card takes it. */
    private fun sharedRide(vararg riders: String) = RideCardRow.Shared(RideId("r1", "g1"), R.drawable.ic_to_icon, "", "10:00", "",
        "Brandenburger Tor", "Berlin Hauptbahnhof", User("d1", fullName = "Dee Driver"), "Dee Driver",
        riders.mapIndexed { i, name -> Rider(User("u$i", fullName = name), numberOfSeats = 1) }, null, 3, 0, "",
        android.R.color.transparent, false, false, true, true)

    /** The shared ride card shows the riders of the ride it is given, also when it showed another ride before. */
    @Test
    fun sharedRideCardShowsItsRiders() {
        val card = RideCardView(Robolectric.buildActivity(Activity::class.java).setup().get())
        fun riders() = card.findViewById<UserAvatarLayout>(R.id.rideCardRidersView).let { view ->
            (0 until view.childCount).count { view.getChildAt(it) is UserAvatarView } }

        card.setSharedRideCard(sharedRide("Ann Lee", "Bo Berg"))
        assertEquals(2, riders())
        card.setSharedRideCard(sharedRide("Cy Cole"))
        assertEquals(1, riders())
    }
}
