package com.here.transit.client.api;

import java.util.Set;

/**
 * Stand-in for the transit client's StationLookupRequest:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class StationLookupRequest extends TransitRequest {
    public StationLookupRequest(String p0, String p1, String p2, Set<String> p3) {}
}
