package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by Point and Point.Builder for read-only access to lat and lng.
 */
public interface PointOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.here.mobility.demand.v2.common.Point)
        MessageLiteOrBuilder {

    /**
     * <code>optional double lat = 1;</code>
     */
    double getLat();

    /**
     * <code>optional double lng = 2;</code>
     */
    double getLng();
}
