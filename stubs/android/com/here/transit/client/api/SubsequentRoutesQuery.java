package com.here.transit.client.api;

import com.here.mobility.client.api.RouteRequest;

/**
 * Stand-in for the transit client's SubsequentRoutesQuery:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class SubsequentRoutesQuery extends RouteRequest {
    public SubsequentRoutesQuery(String p0, String p1, String p2, String p3, String p4) {}
    public void setDirection(Object p0) {  }
    public void setTimeOffset(int p0) {  }
}
