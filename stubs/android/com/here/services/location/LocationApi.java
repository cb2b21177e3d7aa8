package com.here.services.location;

import android.location.Location;

import com.here.posclient.PositioningFeature;
import com.here.services.HereLocationApiClient;

/**
 * Stand-in for the calls every location provider of the positioning service offers. The service
 * never connects in this app (see HereLocationApiClient), so there is no location and no feature.
 */
public class LocationApi {
    public int availableFeatures(HereLocationApiClient client) {
        return (int) PositioningFeature.None.value;
    }

    public int enabledFeatures(HereLocationApiClient client) {
        return (int) PositioningFeature.None.value;
    }

    public Location getLastLocation(HereLocationApiClient client) {
        return null;
    }

    public void stopLocationUpdates(HereLocationApiClient client, LocationListener listener) {
    }

    public void toggleFeature(HereLocationApiClient client, PositioningFeature feature, boolean enable) {
    }
}
