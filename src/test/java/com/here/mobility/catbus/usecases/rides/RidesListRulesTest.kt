package com.here.mobility.catbus.usecases.rides

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.model.DataLayer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The rides list's rules, on its interactor as the app's factory builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RidesListRulesTest {
    private val rides = RidesData(DataLayer(ApplicationProvider.getApplicationContext()))
    private val taxis = TaxiData(rides)

    @After
    fun stop() {
        Now.resetMock()
        taxis.stop()
        rides.data.stop()
    }

    /** The taxi ids the list shows, from a fresh subscription of the list's interactor. */
    private fun listedTaxis(): List<String> {
        var listed: List<UserRide>? = null
        val interactor = RidesInteractor(rides.data.rides, taxis.sdk, rides.remoteParams, taxis.cancellation)
        val subscription = interactor.getObservable(null).subscribe { listed = it }
        rides.until { listed != null }
        subscription.dispose()
        return listed!!.mapNotNull { (it.info.mode as? RideMode.Taxi)?.taxiId }
    }

    @Test
    fun finishedTaxiIsHiddenAfterItsHours() {
        val taxi = taxis.bookTaxi()
        taxis.standIns.clock.advance(TimeUnit.HOURS.toMillis(1))
        rides.until { taxi.rideId in listedTaxis() }

        // The remote config keeps finished taxi rides for 2 hours after their pickup.
        Now.setMockClockAndTimeZone(Now.asLocalDateTime.plusHours(3))
        assertFalse(taxi.rideId in listedTaxis())
    }
}
