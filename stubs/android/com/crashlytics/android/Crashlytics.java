// Stand-in for the Crashlytics crash-reporting SDK (not served): a reported exception goes to the
// device log, where the real kit would queue it for upload.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "non-fatal reported", throwable);
    }
}
