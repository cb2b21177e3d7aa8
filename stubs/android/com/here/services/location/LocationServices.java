/*
 * In this stub, every provider call gives no location and no features.
 */
package com.here.services.location;

import com.here.services.Api;
import com.here.services.location.highaccuracy.HighAccuracyLocationApi;
import com.here.services.location.hybrid.HybridLocationApi;
import com.here.services.location.network.NetworkLocationApi;

/** Stand-in for the positioning service's location API and its providers. */
public final class LocationServices {
    public static final Api<Api.Options> API = new Api<>("location");
    public static final HybridLocationApi HybridLocationProvider = new HybridLocationApi();
    public static final HighAccuracyLocationApi HighAccuracyLocationProvider = new HighAccuracyLocationApi();
    public static final NetworkLocationApi NetworkLocationProvider = new NetworkLocationApi();

    private LocationServices() {
    }
}
