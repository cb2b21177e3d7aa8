package com.here.transit.client.api;

/**
 * Stand-in for the transit client's RouteRequest:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class RouteRequest {

    public enum Direction {
        BACKWARD, FORWARD;
    }
}
