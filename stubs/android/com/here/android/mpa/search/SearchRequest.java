package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;

/**
 * Stand-in for the map SDK's public SearchRequest:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class SearchRequest extends DiscoveryRequest {
    /**
     * The search text, viewport and center are all ignored here, unlike the SDK.
     */
    public SearchRequest(String p0) {}
    public void setMapViewport(GeoBoundingBox p0) {  }
    public void setSearchCenter(GeoCoordinate p0) {  }
}
