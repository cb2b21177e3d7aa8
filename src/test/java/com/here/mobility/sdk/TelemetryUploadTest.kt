package com.here.mobility.sdk

import android.content.Context
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.here.mobility.catbus.AppDriver
import com.here.mobility.sdk.core.log.EventsService
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.TimeUnit

/**
 * What the SDK records while the app runs (its start, the signed-in user) is uploaded by the
 * SDK's task scheduler on its own schedule, to the telemetry stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TelemetryUploadTest.PlayServicesInstalled::class])
class TelemetryUploadTest {
    /** The device has Google Play services, which the SDK's task scheduler asks for. */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesInstalled {
        @Implementation
        protected fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    @get:Rule val standIns = StandIns()

    @Test
    fun recordedEventsUploadOnTheirOwnSchedule() {
        val app = AppDriver(standIns)
        app.signUp()
        // The system runs the events the SDK hands its :agent EventsService by intent before it is bound.
        generateSequence { shadowOf(app.app).nextStartedService }.filter { it.component?.className == EventsService::class.java.name && it.extras != null }
            .forEach { Robolectric.buildService(EventsService::class.java, it).create().startCommand(0, 1) }
        app.until {   // hours pass while the records reach the disk
            // Each pass moves the looper's clock an hour and runs whatever falls due, so scheduled
            // uploads fire without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.HOURS)
            standIns.mobility.telemetry.eventCount() > 0
        }
        // The loop above waits for eventCount to be above zero, which is what lets events[0] be
        // read.
        assertTrue(standIns.mobility.telemetry.events[0].info.deviceId.isNotEmpty())
    }
}
