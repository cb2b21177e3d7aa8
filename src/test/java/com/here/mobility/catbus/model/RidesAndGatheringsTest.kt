package com.here.mobility.catbus.model

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideGatheringId
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.model.gatherings.GatheringQuery
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.model.gatherings.Scope
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.temporal.ChronoUnit
import retrofit2.HttpException

/** The data layer's repositories as the app's Kodein graph builds them, for the signed-up user, against the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
class RidesAndGatheringsTest {
    @get:Rule val standIns = StandIns()
    private val app = AppDriver(standIns)
    private val rides by lazy { app.kodein.instance<RidesRepository>() }
    private val gatherings by lazy { app.kodein.instance<GatheringsRepository>() }
    private val gate = Poi("p1", "Brandenburger Tor", Location(52.516275f, 13.377704f), "Pariser Platz 1, 10117 Berlin")
    private val station = Poi("p3", "Berlin Hauptbahnhof", Location(52.525084f, 13.369402f), "Europaplatz 1, 10557 Berlin")
    /**
     * Truncating to whole minutes means, for example, that 10:17:42 becomes 10:17, so departures
     * compared after a trip through the server hold no seconds or fractions.
     */
    private val inTwoHours = Now.asLocalDateTime.plusHours(2).truncatedTo(ChronoUnit.MINUTES)

    /**
     * A private car ride from gate to station with no invitees. blockingGet waits for the server's
     * answer.
     */
    private fun createRide() = rides.createRide(RidePlan(gate, station, RideDepartureTime.NotNow(inTwoHours),
        RidePlan.Visibility.Private(emptyList()), RideMode.Car)).blockingGet()

    @Before
    fun signUp() {
        app.signUp()
    }

    @Test
    fun rideIsCreatedReadChangedAndDeleted() {
        val ride = createRide()
        // A ride the user creates comes back as the driver's ride.
        assertTrue(ride is UserRide.Driver)
        assertEquals(listOf(ride.info.id), rides.refreshMyRides().blockingGet().map { it.info.id })

        // updateRide takes the new departure and the full stop list. Passing the ride's own origin
        // and destination changes only the time.
        val changed = rides.updateRide(ride.info.id, inTwoHours.plusHours(1), listOf(ride.info.origin, ride.info.destination)).blockingGet()
        assertEquals(inTwoHours.plusHours(1), changed.info.departureTime.localDateTime)

        rides.deleteRide(ride.info.id).blockingGet()
        // After deletion the ride no longer appears in refreshMyRides.
        assertEquals(emptyList<UserRide>(), rides.refreshMyRides().blockingGet())
    }

    @Test
    fun gatheringIsCreatedReadChangedAndDeleted() {
        val info = GatheringContent.Info(title = "Lunch", startTime = inTwoHours, endTime = inTwoHours.plusHours(1), poi = gate,
            visibility = GatheringVisibility.PUBLIC)
        val created = gatherings.createGathering(info, emptyList(), null).blockingGet()
        assertEquals("Lunch", created.info.title)
        // GatheringQuery.My(null) lists the user's gatherings, which is exactly the new one.
        assertEquals(listOf(created.info.id), gatherings.refreshGatheringQuery(GatheringQuery.My(null)).blockingGet().gatherings.map { it.info.id })

        val changed = gatherings.updateGatheringInfo(created.info.copy(title = "Dinner"), Scope.ALL).blockingGet()
        assertEquals("Dinner", changed.info.title)

        // The gathering's ride moved an hour later shows the new time in the gathering's rides.
        val ride = rides.createRide(RidePlan(station, gate, RideDepartureTime.NotNow(inTwoHours), RidePlan.Visibility.Private(emptyList()),
            RideMode.Car, RideGatheringId(created.info.id, RideDirection.TO))).blockingGet()
        // getGatheringRides is a stream. test() subscribes, awaitCount(1) waits for the first
        // list, and later emissions are appended, so values().last() is always the newest list.
        val listed = rides.getGatheringRides(created.info.id).test().awaitCount(1)
        assertEquals(listOf(ride.info.id), listed.values().last().map { it.info.id })
        rides.updateRide(ride.info.id, inTwoHours.plusHours(1), listOf(ride.info.origin, ride.info.destination)).blockingGet()
        val departure = { listed.values().last().single().info.departureTime.localDateTime }
        // The stream catches up with updateRide asynchronously, so the departure is polled up to
        // 100 times at 50 ms (about 5 s) before the assertion.
        repeat(100) { if (departure() != inTwoHours.plusHours(1)) Thread.sleep(50) }
        assertEquals(inTwoHours.plusHours(1), departure())
        // The subscription is disposed before the gathering is deleted.
        listed.dispose()

        gatherings.deleteGathering(created.info.id, Scope.ALL).blockingGet()
        // Once deleted, refreshing the gathering fails with the server's 404.
        val gone = runCatching { gatherings.refreshGathering(created.info.id).blockingGet() }.exceptionOrNull()
        assertEquals(404, (gone as HttpException).code())
    }

    @Test
    fun storeAnswersFromMemoryUntilRefreshed() {
        val ride = createRide()
        assertEquals(inTwoHours, rides.getRide(ride.info.id).blockingFirst().info.departureTime.localDateTime)
        // The server's copy changes behind the app's back: memory keeps answering until a refresh.
        synchronized(app.server) { app.server.ride(ride.info.id).startTime = app.server.ride(ride.info.id).startTime.plusHours(3) }
        assertEquals(inTwoHours, rides.getRide(ride.info.id).blockingFirst().info.departureTime.localDateTime)
        assertEquals(inTwoHours.plusHours(3), rides.refreshRide(ride.info.id).blockingGet().info.departureTime.localDateTime)
        // The refresh also replaced the copy in memory, so getRide now answers with the new time.
        assertEquals(inTwoHours.plusHours(3), rides.getRide(ride.info.id).blockingFirst().info.departureTime.localDateTime)
    }
}
