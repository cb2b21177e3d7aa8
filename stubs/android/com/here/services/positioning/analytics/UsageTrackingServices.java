package com.here.services.positioning.analytics;

import com.here.services.Api;

/** Stand-in for the positioning service's usage-tracking API and its provider. */
public final class UsageTrackingServices {
    public static final Api<Api.Options> API = new Api<>("usage tracking");
    public static final UsageTrackingApi UsageTrackingProvider = new UsageTrackingApi();

    private UsageTrackingServices() {
    }
}
