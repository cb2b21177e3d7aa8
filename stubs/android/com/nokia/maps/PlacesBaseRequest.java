package com.nokia.maps;

import com.here.android.mpa.search.Request;

/**
 * Stand-in for the map engine's PlacesBaseRequest:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class PlacesBaseRequest<T> {
    public PlacesConstants.PlacesRequestType requestType;
    public PlacesBaseRequest() {}
    public PlacesBaseRequest(long p0) {}
    public static PlacesBaseRequest fromRequest(Request<?> p0) { return new PlacesBaseRequest<>(); }
    public Request.Connectivity getConnectivity() { return null; }
}
