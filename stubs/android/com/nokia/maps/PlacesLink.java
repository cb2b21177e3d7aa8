package com.nokia.maps;

import com.here.android.mpa.search.PlaceLink;

/**
 * Stand-in for the map engine's PlacesLink:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class PlacesLink {
    public static Object fromJson(String p0) { return null; }
    public static void get(PlaceLink p0) {  }
    public static String toJson(PlaceLink p0) { return null; }
}
