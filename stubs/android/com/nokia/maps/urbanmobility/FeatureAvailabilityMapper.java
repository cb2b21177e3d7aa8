package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.FeatureAvailability;

/** Stand-in for the map engine's feature-availability mapper: the transit service's name of an availability. */
public final class FeatureAvailabilityMapper {
    private FeatureAvailabilityMapper() {
    }

    public static FeatureAvailability fromNativeType(String nativeType) {
        for (FeatureAvailability availability : FeatureAvailability.values()) {
            if (availability.name().equalsIgnoreCase(nativeType)) {
                return availability;
            }
        }
        return FeatureAvailability.UNKNOWN;
    }
}
