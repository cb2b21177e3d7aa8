package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;

/**
 * Stand-in for the map SDK's public PlaceLink:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class PlaceLink {
    public Category getCategory() { return null; }
    public PlaceRequest getDetailsRequest() { return null; }
    public String getIconUrl() { return null; }
    public GeoCoordinate getPosition() { return null; }
    public String getTitle() { return null; }
    public String getVicinity() { return null; }
}
