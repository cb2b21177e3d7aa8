package com.here.mobility.demand.v2.common;

import com.google.b.ah;

/**
 * Shared by Point and Point.Builder for read-only access to lat and lng.
 */
public interface PointOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.here.mobility.demand.v2.common.Point)
        ah {

    /**
     * <code>optional double lat = 1;</code>
     */
    double getLat();

    /**
     * <code>optional double lng = 2;</code>
     */
    double getLng();
}
