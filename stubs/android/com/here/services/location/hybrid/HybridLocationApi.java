/*
 * Here startLocationUpdates always returns false and never calls the listener.
 */
package com.here.services.location.hybrid;

import com.here.services.Api;
import com.here.services.HereLocationApiClient;
import com.here.services.location.LocationApi;
import com.here.services.location.LocationListener;

/** Stand-in for the positioning service's hybrid location provider (see LocationApi). */
public class HybridLocationApi extends LocationApi {
    public static class Options implements Api.Options {
    }

    public boolean startLocationUpdates(HereLocationApiClient client, Options options, LocationListener listener) {
        return false;
    }
}
