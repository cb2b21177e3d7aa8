package com.here.mobility.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Resources;
import android.os.Looper;
import android.util.Base64;

import com.here.mobility.sdk.core.MobilitySdk;
import com.here.mobility.sdk.core.R;
import com.here.mobility.sdk.core.auth.HereSdkUserAuthInfo;
import com.here.mobility.standin.MobilityStandIns;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Starts the mobility SDK stand-ins on the host and ports the SDK's resources name, and
 * initializes the SDK the way the app's DeviceMobilitySdkRepository does.
 */
abstract class SdkStandInTestBase {

    static final String PHONE = "+4915112345678";

    Application app;
    MobilityStandIns standIns;

    @Before
    public void startStandInsAndSdk() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        String auth0 = res.getString(R.string.auth0_hostname_prod);
        standIns = MobilityStandIns.start(res.getInteger(R.integer.default_endpoint_port),
                Integer.parseInt(auth0.substring(auth0.indexOf(':') + 1)));
        SdkRecordServices.bind(app);
        MobilitySdk.init(app, MobilityStandIns.appSetting("sdk.api_key"));
    }

    @After
    public void stopStandIns() {
        standIns.stop();
    }

    /** As the app's MobilitySdkUtils signs it: hex HMAC-SHA256 of b64(key).b64(user).expiry. */
    static HereSdkUserAuthInfo authInfo(String userId) throws Exception {
        String key = MobilityStandIns.appSetting("sdk.api_key");
        long expiration = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.DAYS.toSeconds(100);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(MobilityStandIns.appSetting("sdk.secret").getBytes(StandardCharsets.US_ASCII), mac.getAlgorithm()));
        String payload = Base64.encodeToString(key.getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP) + "."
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
