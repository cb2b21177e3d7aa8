package com.here.mobility.sdk.events.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by Point and its Builder. An unset field reads as 0.0.
 */
public interface PointOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>double lat = 1;</code>
     */
    double getLat();

    /**
     * <code>double lng = 2;</code>
     */
    double getLng();

    /**
     * <code>double accuracy = 3;</code>
     */
    double getAccuracy();
}
