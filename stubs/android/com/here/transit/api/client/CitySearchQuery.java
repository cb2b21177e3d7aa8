package com.here.transit.api.client;

/**
 * Stand-in for the transit client's CitySearchQuery:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class CitySearchQuery extends com.here.a.a.a.l {
    protected String path() { return "CitySearchQuery"; }
    public CitySearchQuery(String p0, String p1, String p2, String p3, boolean p4) {}
    public void setMaxResults(Integer p0) {  }
}
