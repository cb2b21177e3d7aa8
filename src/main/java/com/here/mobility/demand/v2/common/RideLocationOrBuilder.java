/*
 * Read-only accessors shared by RideLocation and RideLocation.Builder, so code can read the id,
 * vehicle position, time estimates and presence flags from either without knowing which one it
 * holds.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.ByteString;

public interface RideLocationOrBuilder extends MessageLiteOrBuilder {
    long getEstimatedDropoffTimeMs();

    UInt32Value getEstimatedDropoffTimeSeconds();

    long getEstimatedPickupTimeMs();

    UInt32Value getEstimatedPickupTimeSeconds();

    long getLastUpdateTimeMs();

    String getRideId();

    ByteString getRideIdBytes();

    Point getVehicleLocation();

    boolean hasEstimatedDropoffTimeSeconds();

    boolean hasEstimatedPickupTimeSeconds();

    boolean hasVehicleLocation();
}
