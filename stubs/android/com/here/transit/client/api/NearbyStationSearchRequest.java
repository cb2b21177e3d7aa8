package com.here.transit.client.api;

import com.here.transit.client.api.model.Coordinate;

/**
 * Stand-in for the transit client's NearbyStationSearchRequest:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class NearbyStationSearchRequest extends BaseStationSearchRequest {
    public NearbyStationSearchRequest(String p0, String p1, String p2, Coordinate p3) {}
}
