/*
 * Checks that after sign-up the app starts on the rides list and shows a card for a ride the user
 * offered with seats.
 */
package com.here.mobility.catbus.usecases.rides

import com.here.mobility.catbus.AppDriver
import com.here.mobility.stubs.server.StandIns
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts on the rides list, which shows the user's rides as cards over the map. */
@RunWith(RobolectricTestRunner::class)
class MyRidesListTest {
    @get:Rule
    val standIns = StandIns()
    private val app = AppDriver(standIns)

    @Test
    fun landingListsTheUsersRides() {
        app.signUp("+4915100000011")
        // Giving seats makes the ride public with its "Lunch" gathering, whose title the list
        // shows.
        app.offerRide(seats = 3)

        app.start()
        app.until { app.screen is MyRidesListFragment && "Lunch" in app.texts() }
    }
}
