package com.here.services.test;

import com.here.services.test.fingerprint.FingerprintCollectionTestApi;

/** Stand-in for the positioning service's test APIs. */
public final class LocationTestServices {
    public static final LocationTestApi LocationTest = new LocationTestApi();
    public static final FingerprintCollectionTestApi FingerprintCollectionTest = new FingerprintCollectionTestApi();

    private LocationTestServices() {
    }
}
