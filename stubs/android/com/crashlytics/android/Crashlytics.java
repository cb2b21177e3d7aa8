// Stand-in for the Crashlytics crash-reporting SDK (not served): keeps the exceptions reported to it
// in memory and writes them to the log, as the real kit does before uploading.
package com.crashlytics.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Crashlytics {
    private static final List<Throwable> reported = Collections.synchronizedList(new ArrayList<Throwable>());

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        reported.add(throwable);
        Log.w("Crashlytics", "non-fatal reported", throwable);
    }

    /** What logException received so far, oldest first. */
    public static List<Throwable> getReported() {
        return new ArrayList<>(reported);
    }
}
