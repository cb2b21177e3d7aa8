package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;

/**
 * Stand-in for the map SDK's public ExploreRequest:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ExploreRequest extends DiscoveryRequest {
    public ExploreRequest() {}
    public ExploreRequest setCategoryFilter(CategoryFilter p0) { return this; }
    /**
     * The area and the center are dropped here, while the map SDK searches there.
     */
    public void setSearchArea(GeoBoundingBox p0) {  }
    public void setSearchCenter(GeoCoordinate p0) {  }
}
