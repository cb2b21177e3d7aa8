package com.here.mobility.catbus.model

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.amplitude.api.Amplitude
import com.appboy.Appboy
import com.appsflyer.AppsFlyerLib
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.Suggestion
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.stubs.server.Tokens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val data = DataLayer(app)

    @After
    fun stop() = data.stop()

    @Test
    fun unauthorizedCallRefreshesTheTokenAndRetries() {
        Tokens.revoke(data.token)
        data.tokenRefresher.refreshSubject.onSuccess(Tokens.issue(data.userId, 3600))
        assertEquals(emptyList<UserRide>(), data.rides.refreshMyRides().blockingGet())
    }

    @Test
    fun httpErrorIsLoggedToEverySink() {
        val error = runCatching { data.rides.refreshRide("no-such-ride").blockingGet() }.exceptionOrNull()
        assertEquals(404, (error as HttpException).code())
        assertTrue("HttpError" in Appboy.getInstance(app).loggedCustomEvents)
        assertTrue("HttpError" in AppsFlyerLib.getInstance().trackedEvents)
        Amplitude.getInstance().uploadEvents()
        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(data.server.state) { data.server.state.amplitudeUploads.none { "HttpError" in it } }) {
            assertTrue("Amplitude upload", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    @Test
    fun datesAndLocationsRoundTripTheServersJson() {
        val stops = data.moshi.adapter(RideStop::class.java)
        val stop = stops.fromJson("""{"id":"s1","poi":{"id":"p1","name":"Tor","location":{"lat":52.5,"lng":13.25},
            "formatted_address":"Pariser Platz 1"},"arrival_time":"2030-06-01T08:00:00+02:00"}""")!!
        assertEquals(LocalDateTime.of(2030, 6, 1, 6, 0), stop.arrivalTime)   // Now.timeZone is GMT here
        assertEquals(Location(52.5f, 13.25f), stop.poi.location)
        assertEquals(stop, stops.fromJson(stops.toJson(stop)))
        val suggestion = data.moshi.adapter(Suggestion::class.java).fromJson(
            """{"id":"p1","title":"Tor","highlightedTitle":"Tor","resultType":"place","position":[52.5,13.25]}""")!!
        assertEquals(Location(52.5f, 13.25f), suggestion.position)
    }
}
