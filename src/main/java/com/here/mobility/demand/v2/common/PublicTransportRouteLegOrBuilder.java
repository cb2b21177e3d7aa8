package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either.
 * getMode returns UNRECOGNIZED for numbers outside the enum. getOrigin and getDestination never
 * return null, so use the has methods to check presence.
 */
public interface PublicTransportRouteLegOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * Transport mode of this public transport route leg
     * </pre>
     */
    int getModeValue();
    /**
     * <pre>
     * Transport mode of this public transport route leg
     * </pre>
     */
    PublicTransportRouteLeg.PublicTransportMode getMode();

    /**
     * <pre>
     * Duration of the route leg in milliseconds
     * </pre>
     */
    long getDurationMs();

    /**
     * <pre>
     * Distance of the route leg in meters
     * </pre>
     */
    int getDistanceMeters();

    /**
     * <pre>
     * A human readable description of the public transport line
     * </pre>
     */
    String getLine();
    /**
     * <pre>
     * A human readable description of the public transport line
     * </pre>
     */
    ByteString
    getLineBytes();

    /**
     * <pre>
     * Origin of the route leg
     * </pre>
     */
    boolean hasOrigin();
    /**
     * <pre>
     * Origin of the route leg
     * </pre>
     */
    Location getOrigin();

    /**
     * <pre>
     * Departure time of the route leg in milliseconds
     * </pre>
     */
    long getDepartureTimeMs();

    /**
     * <pre>
     * Destination of the route leg
     * </pre>
     */
    boolean hasDestination();
    /**
     * <pre>
     * Destination of the route leg
     * </pre>
     */
    Location getDestination();

    /**
     * <pre>
     * Arrival time of the route leg in milliseconds
     * </pre>
     */
    long getArrivalTimeMs();

    /**
     * <pre>
     * Operator name of the public transport route leg
     * </pre>
     */
    String getOperator();
    /**
     * <pre>
     * Operator name of the public transport route leg
     * </pre>
     */
    ByteString
    getOperatorBytes();
}
