package com.nokia.maps;

import android.content.Context;

/** Stand-in for the map engine's certificate setup: the stand-in engine uses the platform's. */
public final class SSLCertManager {
    private SSLCertManager() {
    }

    public static void initCertificates(Context context) {
    }
}
