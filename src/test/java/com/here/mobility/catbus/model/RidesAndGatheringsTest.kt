package com.here.mobility.catbus.model

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.model.gatherings.GatheringQuery
import com.here.mobility.catbus.core.model.gatherings.Scope
import com.here.mobility.catbus.core.utils.Now
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.temporal.ChronoUnit
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RidesAndGatheringsTest {
    private val data = DataLayer(ApplicationProvider.getApplicationContext())
    private val gate = Poi("p1", "Brandenburger Tor", Location(52.516275f, 13.377704f), "Pariser Platz 1, 10117 Berlin")
    private val station = Poi("p3", "Berlin Hauptbahnhof", Location(52.525084f, 13.369402f), "Europaplatz 1, 10557 Berlin")
    private val inTwoHours = Now.asLocalDateTime.plusHours(2).truncatedTo(ChronoUnit.MINUTES)

    @After
    fun stop() = data.stop()

    private fun createRide() = data.rides.createRide(RidePlan(gate, station, RideDepartureTime.NotNow(inTwoHours),
        RidePlan.Visibility.Private(emptyList()), RideMode.Car)).blockingGet()

    @Test
    fun rideIsCreatedReadChangedAndDeleted() {
        val ride = createRide()
        assertTrue(ride is UserRide.Driver)
        assertEquals(listOf(ride.info.id), data.rides.refreshMyRides().blockingGet().map { it.info.id })

        val changed = data.rides.updateRide(ride.info.id, inTwoHours.plusHours(1), listOf(ride.info.origin, ride.info.destination)).blockingGet()
        assertEquals(inTwoHours.plusHours(1), changed.info.departureTime.localDateTime)

        data.rides.deleteRide(ride.info.id).blockingGet()
        assertEquals(emptyList<UserRide>(), data.rides.refreshMyRides().blockingGet())
    }

    @Test
    fun gatheringIsCreatedReadChangedAndDeleted() {
        val info = GatheringContent.Info(title = "Lunch", startTime = inTwoHours, endTime = inTwoHours.plusHours(1), poi = gate,
            visibility = GatheringVisibility.PUBLIC)
        val created = data.gatherings.createGathering(info, emptyList(), null).blockingGet()
        assertEquals("Lunch", created.info.title)
        assertEquals(listOf(created.info.id), data.gatherings.refreshGatheringQuery(GatheringQuery.My(null)).blockingGet().gatherings.map { it.info.id })

        val changed = data.gatherings.updateGatheringInfo(created.info.copy(title = "Dinner"), Scope.ALL).blockingGet()
        assertEquals("Dinner", changed.info.title)

        data.gatherings.deleteGathering(created.info.id, Scope.ALL).blockingGet()
        val gone = runCatching { data.gatherings.refreshGathering(created.info.id).blockingGet() }.exceptionOrNull()
        assertEquals(404, (gone as HttpException).code())
    }

    @Test
    fun storeAnswersFromMemoryUntilRefreshed() {
        val ride = createRide()
        assertEquals(inTwoHours, data.rides.getRide(ride.info.id).blockingFirst().info.departureTime.localDateTime)
        // The server's copy changes behind the app's back: memory keeps answering until a refresh.
        synchronized(data.server.state) { data.server.state.ride(ride.info.id).startTime = data.server.state.ride(ride.info.id).startTime.plusHours(3) }
        assertEquals(inTwoHours, data.rides.getRide(ride.info.id).blockingFirst().info.departureTime.localDateTime)
        assertEquals(inTwoHours.plusHours(3), data.rides.refreshRide(ride.info.id).blockingGet().info.departureTime.localDateTime)
        assertEquals(inTwoHours.plusHours(3), data.rides.getRide(ride.info.id).blockingFirst().info.departureTime.localDateTime)
    }
}
