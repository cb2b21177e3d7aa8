package com.here.posclient.analytics;

import android.os.Bundle;

/** Stand-in for the positioning client's helpers that turn usage counters into analytics data. */
public final class PositioningCountersUtil {
    private PositioningCountersUtil() {
    }

    public static String getSessionName(Object counters) {
        return counters instanceof RadiomapCounters ? "radiomap" : "positioning";
    }

    public static Bundle convertToAnalyticsBundle(Object counters) {
        Bundle bundle = new Bundle();
        bundle.putString("session", getSessionName(counters));
        return bundle;
    }
}
