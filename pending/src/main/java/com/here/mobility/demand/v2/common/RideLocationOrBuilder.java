package com.here.mobility.demand.v2.common;

import com.google.b.ah;
import com.google.b.as;
import com.google.b.h;

/**
 * Getter-only view implemented by both RideLocation and its Builder, so readers can accept either.
 */
public interface RideLocationOrBuilder extends ah {
    long getEstimatedDropoffTimeMs();

    as getEstimatedDropoffTimeSeconds();

    long getEstimatedPickupTimeMs();

    as getEstimatedPickupTimeSeconds();

    long getLastUpdateTimeMs();

    String getRideId();

    h getRideIdBytes();

    Point getVehicleLocation();

    boolean hasEstimatedDropoffTimeSeconds();

    boolean hasEstimatedPickupTimeSeconds();

    boolean hasVehicleLocation();
}
