package com.here.mobility.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Resources;
import android.os.Looper;

import com.here.mobility.catbus.api.AppEnvironment;
import com.here.mobility.catbus.core.utils.Persistence;
import com.here.mobility.catbus.model.SharedPreferencePersistence;
import com.here.mobility.catbus.utils.MobilitySdkUtils;
import com.here.mobility.catbus.utils.MobilitySdkUtilsKt;
import com.here.mobility.sdk.core.MobilitySdk;
import com.here.mobility.sdk.core.R;
import com.here.mobility.sdk.core.auth.HereSdkUserAuthInfo;
import com.here.mobility.standin.MobilityStandIns;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Starts the mobility SDK stand-ins on the host and ports the SDK's resources name, and
 * initializes the SDK with the app's key the way the app's DeviceMobilitySdkRepository does.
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
        MobilitySdk.init(app, AppEnvironment.INSTANCE.getMobilitySdkEnvironment().getApiKey());
    }

    @After
    public void stopStandIns() {
        standIns.stop();
    }

    /** The user's auth info as the app makes it after sign-up stored the user id. */
    HereSdkUserAuthInfo authInfo(String userId) {
        Persistence persistence = new SharedPreferencePersistence(app.getSharedPreferences("auth", 0));
        persistence.putString(MobilitySdkUtilsKt.USER_ID_PREF_KEY, userId);
        return new MobilitySdkUtils(persistence).getMobilitySdkAuthInfo();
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
