package com.here.android.mpa.venues3d;

import com.nokia.maps.urbanmobility.CityImpl;

/**
 * Stand-in for the map SDK's public Venue:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class Venue {
    /**
     * Always null in this stub, unlike the SDK's Venue, which gives the venue's bounding box.
     */
    public CityImpl getBoundingBox() { return null; }
}
