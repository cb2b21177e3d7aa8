/*
 * Exercises the network stack from the app's Kodein graph. It checks that an unauthorized call
 * gets a new token and is retried, that HTTP errors reach each analytics sink, and that the Moshi
 * adapters read and write the server's JSON. AppDriver signs up before each test, and the
 * repository is resolved lazily after that.
 */
package com.here.mobility.catbus.model

import com.amplitude.api.Amplitude
import com.appboy.Appboy
import com.appsflyer.AppsFlyerLib
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.Suggestion
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.sdk.coreinternalapi.AuthInternal
import com.here.mobility.stubs.server.StandIns
import com.here.mobility.stubs.server.Tokens
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime
import retrofit2.HttpException

/** The app's network stack as its Kodein graph builds it, for the signed-up user, against the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @get:Rule val standIns = StandIns()
    private val driver = AppDriver(standIns)
    private val app = driver.app
    private val rides by lazy { driver.kodein.instance<RidesRepository>() }

    @Before
    fun signUp() {
        driver.signUp()
    }

    @Test
    fun unauthorizedCallRefreshesTheTokenAndRetries() {
        val token = AuthInternal.getVerifiedToken()
        Tokens.revoke(token)
        assertEquals(emptyList<UserRide>(), rides.refreshMyRides().blockingGet())
        assertTrue(AuthInternal.getVerifiedToken() != token)
    }

    @Test
    fun httpErrorIsLoggedToEverySink() {
        val error = runCatching { rides.refreshRide("no-such-ride").blockingGet() }.exceptionOrNull()
        assertEquals(404, (error as HttpException).code())
        assertTrue("HttpError" in Appboy.getInstance(app).loggedCustomEvents)
        assertTrue("HttpError" in AppsFlyerLib.getInstance().trackedEvents)
        Amplitude.getInstance().uploadEvents()
        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(driver.server) { driver.server.amplitudeUploads.none { "HttpError" in it } }) {
            assertTrue("Amplitude upload", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    @Test
    fun datesAndLocationsRoundTripTheServersJson() {
        val moshi = driver.kodein.instance<Moshi>()
        val stops = moshi.adapter(RideStop::class.java)
        // Worked example: 08:00 at +02:00 reads as 06:00 local time, so the adapter converts to
        // the app's zone before dropping the offset. The lat and lng doubles become Location
        // floats.
        val stop = stops.fromJson("""{"id":"s1","poi":{"id":"p1","name":"Tor","location":{"lat":52.5,"lng":13.25},
            "formatted_address":"Pariser Platz 1"},"arrival_time":"2030-06-01T08:00:00+02:00"}""")!!
        assertEquals(LocalDateTime.of(2030, 6, 1, 6, 0), stop.arrivalTime)   // Now.timeZone is GMT here
        assertEquals(Location(52.5f, 13.25f), stop.poi.location)
        // Writing the stop and reading it back must give an equal RideStop, so toJson emits the
        // field names and time format that fromJson accepts.
        assertEquals(stop, stops.fromJson(stops.toJson(stop)))
        // Suggestions carry their position as a [lat, lng] array rather than an object, yet decode
        // into the same Location.
        val suggestion = moshi.adapter(Suggestion::class.java).fromJson(
            """{"id":"p1","title":"Tor","highlightedTitle":"Tor","resultType":"place","position":[52.5,13.25]}""")!!
        assertEquals(Location(52.5f, 13.25f), suggestion.position)
    }
}
