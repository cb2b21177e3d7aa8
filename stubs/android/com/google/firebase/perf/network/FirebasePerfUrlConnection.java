package com.google.firebase.perf.network;

import java.net.URLConnection;

/**
 * Stand-in for Firebase Performance's URLConnection wrapper (firebase-perf is not served): gives
 * the connection back as it is, without recording its timing.
 */
public class FirebasePerfUrlConnection {

    public static Object instrument(URLConnection connection) {
        return connection;
    }
}
