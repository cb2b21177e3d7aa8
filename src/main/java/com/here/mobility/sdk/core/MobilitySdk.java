/*
 * Public facade of the SDK. Either init overload creates the single shared instance and hands the
 * application, and optionally an API key, to SdkInternal, and getInstance returns that instance
 * once init has run. The user and phone-verification methods forward to SdkInternal.getInstance(),
 * so init must come first. All the static methods share the class lock.
 */
package com.here.mobility.sdk.core;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.here.mobility.sdk.core.auth.HereSdkUserAuthInfo;
import com.here.mobility.sdk.core.net.ResponseFuture;

/**
 * The public entry point of the SDK: initialization, the user and phone verification. The work is
 * done by {@link SdkInternal}.
 */
public class MobilitySdk {

    /**
     * Set by either init overload; it is null until then, and getInstance turns that null into an
     * exception.
     */
    private static MobilitySdk instance;


    /** Initializes the SDK with the API key read from the manifest metadata. */
    public static synchronized void init(@NonNull Application app) {
        // Each init call replaces the shared instance before passing the application on to
        // SdkInternal.
        instance = new MobilitySdk();
        SdkInternal.init(app);
    }

    /** Initializes the SDK with the given API key. */
    public static synchronized void init(@NonNull Application app, @NonNull String apiKey) {
        instance = new MobilitySdk();
        SdkInternal.init(app, apiKey);
    }

    /**
     * @throws HereSdkInitializationException if {@link #init} was not called.
     */
    @NonNull
    public static synchronized MobilitySdk getInstance() {
        if (instance == null) {
            throw new HereSdkInitializationException("You must call MobilitySdk.init(app) before MobilitySdk.getInstance()");
        }
        return instance;
    }

    /** Sets the app's user (null logs the user out); a new user token is fetched for it. */
    public void setUserAuthInfo(@Nullable HereSdkUserAuthInfo authInfo) {
        SdkInternal.getInstance().setUserAuthInfo(authInfo);
    }

    /** Sends a verification code by SMS to the given phone number. */
    @NonNull
    public ResponseFuture<Void> sendVerificationSms(@NonNull String phoneNumber) {
        return SdkInternal.getInstance().sendVerificationSms(phoneNumber);
    }

    /** Verifies the phone number with the code the SMS brought; the user is verified once it succeeds. */
    @NonNull
    public ResponseFuture<Void> verifyPhoneNumber(@NonNull String phoneNumber, @NonNull String verificationCode) {
        return SdkInternal.getInstance().verifyPhoneNumber(phoneNumber, verificationCode);
    }

    @NonNull
    public String getVersionName() {
        // The version of the SDK's own build, fixed at build time, not the version of the app.
        return BuildConfig.VERSION_NAME;
    }
}
