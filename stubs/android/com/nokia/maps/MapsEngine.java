package com.nokia.maps;

import android.content.Context;

import java.util.Locale;

/**
 * Stand-in for the map engine's internal state: the application context it was started with,
 * whether it is ready and online, the device's country and the crypto strings the app hands over.
 * The public MapEngine stand-in starts it (init).
 */
public final class MapsEngine {

    /** Told when the engine's forced-online mode changes. */
    public interface ForcedOnlineChangeListener {
        void onForcedOnlineChanged(boolean forcedOnline);
    }

    private static volatile Context context;
    private static volatile boolean online = true;
    private static volatile String imeiCryptoString;
    private static volatile String passPhrase;

    private MapsEngine() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isReady() {
        return context != null;
    }

    public static boolean isOnline() {
        return online;
    }

    public static void setOnline(boolean isOnline) {
        online = isOnline;
    }

    /** ISO 3166 alpha-3 code of the device's country. */
    public static String getCountryCode() {
        return Locale.getDefault().getISO3Country();
    }

    /** The stand-in reads no expiry from the permission string: 0 means none known. */
    public static long getPermissionStringTimeExpiry() {
        return 0;
    }

    public static void addIMEICryptoString(String value) {
        imeiCryptoString = value;
    }

    public static void setPassPhrase(String value) {
        passPhrase = value;
    }
}
