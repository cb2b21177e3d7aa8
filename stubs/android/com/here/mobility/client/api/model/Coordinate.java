package com.here.mobility.client.api.model;

/**
 * Stand-in for the transit routing client's Coordinate:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class Coordinate extends com.here.transit.client.core.model.Coordinate {
    /**
     * Both arguments are ignored here; the client's Coordinate keeps them.
     */
    public Coordinate(double p0, double p1) {}
}
