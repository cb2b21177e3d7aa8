package com.here.mobility.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.here.mobility.sdk.core.MobilitySdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = TelemetryUploadTest.PlayServicesInstalled.class)
public class TelemetryUploadTest extends SdkStandInTestBase {

    /** The device has Google Play services, which the SDK's task scheduler asks for. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesInstalled {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    public void recordedEventsUploadOnTheirOwnSchedule() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        MobilitySdk.getInstance().setUserAuthInfo(authInfo("user-4"));   // records SET_USER
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(Looper.getMainLooper()).idleFor(12, TimeUnit.HOURS);
        await(() -> standIns.telemetry.eventCount() > 0);
        assertTrue(standIns.telemetry.events.get(0).getInfo().getDeviceId().length() > 0);
    }
}
