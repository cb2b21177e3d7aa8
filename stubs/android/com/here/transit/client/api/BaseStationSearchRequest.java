package com.here.transit.client.api;

/**
 * Stand-in for the transit client's BaseStationSearchRequest:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public abstract class BaseStationSearchRequest extends TransitRequest {
    public void setMaxResults(int p0) {  }
    public void setRadius(int p0) {  }
}
