package com.here.mobility.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.util.Base64;

import com.here.mobility.sdk.core.MobilitySdk;
import com.here.mobility.sdk.core.R;
import com.here.mobility.sdk.core.auth.HereSdkUserAuthInfo;
import com.here.mobility.sdk.core.log.EventsService;
import com.here.mobility.sdk.core.log.LogService;
import com.here.mobility.standin.MobilityStandIns;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Starts the mobility SDK stand-ins on the host and ports the SDK's resources name, and
 * initializes the SDK the way the app's DeviceMobilitySdkRepository does.
 */
abstract class SdkStandInTestBase {

    static final String API_KEY = "catbus-local";
    static final String SECRET = "catbus-local-secret";
    static final String PHONE = "+4915112345678";

    Application app;
    MobilityStandIns standIns;
    /** The bound events service, held as the system holds it. */
    Service eventsService;

    @Before
    public void startStandInsAndSdk() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        String auth0 = res.getString(R.string.auth0_hostname_prod);
        standIns = MobilityStandIns.start(res.getInteger(R.integer.default_endpoint_port),
                Integer.parseInt(auth0.substring(auth0.indexOf(':') + 1)), Map.of(API_KEY, SECRET));
        bindRecordServices(app);
        MobilitySdk.init(app, API_KEY);
    }

    /**
     * Binds the SDK's record services, which run in its :agent process, as the system would;
     * Robolectric hands out a null binder and runs one process. EventsService is the real one;
     * LogService drops what it gets, since in this one process its own logging would come back
     * to it (in the agent process that logging goes straight to the disk buffer).
     */
    void bindRecordServices(Application app) {
        eventsService = Robolectric.setupService(EventsService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, EventsService.class),
                new ComponentName(app, EventsService.class), eventsService.onBind(null));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, LogService.class),
                new ComponentName(app, LogService.class), new Messenger(new Handler(Looper.getMainLooper())).getBinder());
    }

    @After
    public void stopStandIns() {
        standIns.stop();
    }

    /** As the app's MobilitySdkUtils signs it: hex HMAC-SHA256 of b64(key).b64(user).expiry. */
    static HereSdkUserAuthInfo authInfo(String userId) throws Exception {
        long expiration = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.DAYS.toSeconds(100);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.US_ASCII), mac.getAlgorithm()));
        String payload = Base64.encodeToString(API_KEY.getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP) + "."
                + Base64.encodeToString(userId.getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP) + "." + expiration;
        StringBuilder hash = new StringBuilder();
        for (byte b : mac.doFinal(payload.getBytes(StandardCharsets.US_ASCII))) {
            hash.append(String.format("%02x", b));
        }
        return HereSdkUserAuthInfo.create(userId, (int) expiration, hash.toString());
    }

    /** The PIN of the last SMS the sign-in stand-in sent to the phone. */
    String pin() {
        String text = standIns.signIn.lastSms(PHONE).text;
        return text.substring(text.length() - 4);
    }

    /** Signs the user in as the app's sign-up does: user, SMS, PIN. */
    void signIn(String userId) throws Exception {
        MobilitySdk sdk = MobilitySdk.getInstance();
        sdk.setUserAuthInfo(authInfo(userId));
        sdk.sendVerificationSms(PHONE).get(10, TimeUnit.SECONDS);
        sdk.verifyPhoneNumber(PHONE, pin()).get(10, TimeUnit.SECONDS);
    }

    /** Runs the main looper (without moving its clock) until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        if (!await(condition, 15_000)) {
            throw new AssertionError("timed out");
        }
    }

    /** Runs the main looper (without moving its clock) for at most the time; whether the condition held. */
    static boolean await(BooleanSupplier condition, long ms) throws InterruptedException {
        long deadline = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return true;
    }
}
