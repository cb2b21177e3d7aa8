package com.here.mobility.catbus.usecases.rides

import android.app.Application
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.here.mobility.catbus.framework.OverlayViewModel
import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.model.DataLayer
import com.here.mobility.catbus.usecases.rides.join.JoinRideActions
import com.here.mobility.catbus.usecases.rides.join.JoinRideDisplayRowsData
import com.here.mobility.catbus.usecases.rides.join.JoinRideParams
import com.here.mobility.catbus.usecases.rides.join.JoinRideViewModel
import com.here.mobility.catbus.usecases.rides.join.SeatsItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The join screen's rules, on the view model as JoinRideFragment builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoinRideRulesTest {
    private val rides = RidesData(DataLayer(ApplicationProvider.getApplicationContext()))

    @After
    fun stop() = rides.data.stop()

    private val actions = object : JoinRideActions {
        override fun onRideJoined(result: Result, requestId: Int) { rides.calls += "joined $requestId" }
        override fun onAddWayPoint(requestId: Int) = Unit
        override fun clearNotification(notificationId: Int) = Unit
    }

    private fun JoinRideViewModel.seats() = (viewDataValue() as JoinRideDisplayRowsData).points.filterIsInstance<SeatsItem>().single()

    @Test
    fun seatsStayBetweenOneAndTheFreeSeats() {
        val screen = JoinRideViewModel(JoinRideParams(rides.offeredRide(seats = 2), false, 35342), rides.composite,
            rides.places, actions, OverlayViewModel(), rides.schedulers).apply { observeViewDataForever(Observer { }) }
        rides.until { screen.viewDataValue() is JoinRideDisplayRowsData }

        screen.onButtonSeatPressed(false)
        assertEquals("1 seats", screen.seats().seatsMessage.toString())
        repeat(3) { screen.onButtonSeatPressed(true) }
        val seats = screen.seats()
        assertEquals("2 seats", seats.seatsMessage.toString())
        assertEquals(false, seats.plusButtonEnabled)
    }
}
