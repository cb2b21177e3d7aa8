package com.here.services.radiomap.manager;

import com.here.services.radiomap.common.GeoArea;

import java.util.Collections;
import java.util.List;

/** Stand-in for the radio-map manager's area helper. */
public final class RadioMapManagerProvider {
    private RadioMapManagerProvider() {
    }

    public static List<GeoArea> makeGeoArea(double latitude, double longitude, double widthKm, double heightKm) {
        return Collections.singletonList(new GeoArea(latitude, longitude, widthKm, heightKm));
    }
}
