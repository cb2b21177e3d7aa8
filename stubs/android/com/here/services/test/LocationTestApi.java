package com.here.services.test;

import com.here.posclient.ClientConfiguration;
import com.here.posclient.PositioningFeature;
import com.here.services.HereLocationApiClient;

/** Stand-in for the positioning service's location test API. */
public class LocationTestApi {
    public int availableFeatures(HereLocationApiClient client) {
        return 0;
    }

    public void clearData(HereLocationApiClient client, int dataTypes) {
    }

    public void dumpCachedData(HereLocationApiClient client) {
    }

    public void dumpData(HereLocationApiClient client) {
    }

    public void dumpHeapData(HereLocationApiClient client) {
    }

    public int enabledFeatures(HereLocationApiClient client) {
        return 0;
    }

    public int enabledTechnologies(HereLocationApiClient client) {
        return 0;
    }

    public ClientConfiguration getClientConfiguration(HereLocationApiClient client) {
        return null;
    }

    public void logLta(HereLocationApiClient client, String message) {
    }

    public void toggleFeature(HereLocationApiClient client, PositioningFeature feature, boolean enable) {
    }

    public void toggleTechnology(HereLocationApiClient client, int technologies, boolean enable) {
    }
}
