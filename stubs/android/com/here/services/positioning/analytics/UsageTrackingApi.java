package com.here.services.positioning.analytics;

import com.here.posclient.Status;
import com.here.posclient.analytics.PositioningCounters;
import com.here.posclient.analytics.RadiomapCounters;
import com.here.posclient.analytics.Tracker;
import com.here.services.HereLocationApiClient;

import java.util.EnumSet;

/** Stand-in for the positioning service's usage tracking: no trackers without the service. */
public class UsageTrackingApi {
    public interface Listener {
        void onPositioningCountersUpdated(PositioningCounters counters);

        void onRadiomapCountersUpdated(RadiomapCounters counters);
    }

    public EnumSet<Tracker> getSupportedTrackers(HereLocationApiClient client) {
        return EnumSet.noneOf(Tracker.class);
    }

    public Status subscribe(HereLocationApiClient client, Listener listener, Tracker... trackers) {
        return Status.GeneralError;
    }
}
