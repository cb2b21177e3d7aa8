package com.here.mobility.sdk.events.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by DeviceLocation and its Builder, so code can accept either. A Builder
 * answers from its current working instance, so results change as it is edited.
 */
public interface DeviceLocationOrBuilder extends

        MessageLiteOrBuilder {
    /**
     * <code>uint64 update_time = 1;</code>
     * @return The updateTime.
     */
    long getUpdateTime();

    /**
     * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
     */
    boolean hasPoint();
    /**
     * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
     */
    Point getPoint();

    /**
     * <code>double heading_travel = 3;</code>
     * @return The headingTravel.
     */
    double getHeadingTravel();

    /**
     * <code>.com.here.mobility.sdk.events.v1.MeasureType measure = 4;</code>
     * @return The enum numeric value on the wire for measure.
     */
    int getMeasureValue();
    /**
     * <code>.com.here.mobility.sdk.events.v1.MeasureType measure = 4;</code>
     * @return The measure.
     */
    MeasureType getMeasure();
}
