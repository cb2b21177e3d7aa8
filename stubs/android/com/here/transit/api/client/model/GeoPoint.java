package com.here.transit.api.client.model;

/**
 * Stand-in for the transit client's GeoPoint:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class GeoPoint {
    public GeoPoint(double p0, double p1) {}
}
