package com.here.mobility.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.here.mobility.sdk.core.MobilitySdk;
import com.here.mobility.sdk.core.net.ResponseException;
import com.here.mobility.sdk.coreinternalapi.AuthInternal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInTest extends SdkStandInTestBase {

    @Test
    public void phoneSignInRefusesAWrongPinThenVerifies() throws Exception {
        MobilitySdk sdk = MobilitySdk.getInstance();
        sdk.setUserAuthInfo(authInfo("user-1"));
        sdk.sendVerificationSms(PHONE).get(10, TimeUnit.SECONDS);
        String pin = pin();

        try {
            sdk.verifyPhoneNumber(PHONE, pin.equals("0000") ? "1111" : "0000").get(10, TimeUnit.SECONDS);
            fail("a wrong PIN was accepted");
        } catch (ExecutionException e) {
            Throwable cause = ((ResponseException) e.getCause()).getRootCause();
            assertEquals(Status.Code.INVALID_ARGUMENT, ((StatusRuntimeException) cause).getStatus().getCode());
        }
        assertNull(AuthInternal.getVerifiedToken());

        sdk.verifyPhoneNumber(PHONE, pin).get(10, TimeUnit.SECONDS);
        assertNotNull(AuthInternal.getVerifiedToken());
    }
}
