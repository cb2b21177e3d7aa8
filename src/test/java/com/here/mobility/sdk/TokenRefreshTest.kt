package com.here.mobility.sdk

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.sdk.core.geo.LatLng
import com.here.mobility.sdk.coreinternalapi.AuthInternal
import com.here.mobility.sdk.demand.BookingConstraints
import com.here.mobility.sdk.demand.RideOffersRequest
import com.here.mobility.sdk.demand.RideWaypoints
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** An SDK call of the app (DeviceMobilitySdkRepository) with an expired token refreshes it and succeeds. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    @get:Rule val standIns = StandIns()
    private val app = AppDriver(standIns)

    @Test
    fun callWithAnExpiredTokenRefreshesItAndSucceeds() {
        app.signUp()
        // Read before the clock moves, so it can be compared with the token after the call.
        val token = AuthInternal.getVerifiedToken()
        standIns.mobility.clock.advance(TimeUnit.HOURS.toMillis(2))   // the server now sees the token expired

        // blockingFirst takes the first emission only and rethrows an error, so a failed refresh
        // fails the test here.
        val offers = app.kodein.instance<MobilitySdkRepository>().fetchRideOffers(RideOffersRequest.builder()
            .setRideWaypoints(RideWaypoints.create(LatLng.fromDegrees(52.516275, 13.377704), LatLng.fromDegrees(52.521918, 13.413215)))
            .setConstraints(BookingConstraints.create(1, 0)).build()).blockingFirst()

        assertTrue(offers.isNotEmpty())
        // Exactly one, so refreshing more than once for this call, or not at all, fails the test.
        assertEquals(1, standIns.mobility.signIn.refreshCount)
        // Compared with equals, so a refresh that returned the same token string fails here.
        assertNotEquals(token, AuthInternal.getVerifiedToken())
    }
}
