package com.here.mobility.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.here.mobility.sdk.coreinternalapi.AuthInternal;
import com.here.mobility.sdk.demand.DemandClient;
import com.here.mobility.sdk.demand.RideQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenRefreshTest extends SdkStandInTestBase {

    @Test
    public void callWithAnExpiredTokenRefreshesItAndSucceeds() throws Exception {
        signIn("user-3");
        String token = AuthInternal.getVerifiedToken();
        standIns.clock.advance(TimeUnit.HOURS.toMillis(2));   // the server now sees the token expired

        DemandClient client = DemandClient.newInstance();
        client.getRides(RideQuery.builder().setStatusFilter(RideQuery.StatusFilter.ALL).build())
                .get(10, TimeUnit.SECONDS);

        assertEquals(1, standIns.signIn.getRefreshCount());
        assertNotEquals(token, AuthInternal.getVerifiedToken());
        client.shutdown();
    }
}
