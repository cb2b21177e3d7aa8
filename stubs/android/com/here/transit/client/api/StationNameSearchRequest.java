package com.here.transit.client.api;

import com.here.transit.client.api.model.Coordinate;

/**
 * Stand-in for the transit client's StationNameSearchRequest:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class StationNameSearchRequest extends BaseStationSearchRequest {
    public StationNameSearchRequest(String p0, String p1, String p2, Coordinate p3, String p4) {}
    public void setMatchingMethod(StationNameSearchRequest.MatchingMethod p0) {  }

    public enum MatchingMethod {
        FUZZY, STRICT;
    }
}
