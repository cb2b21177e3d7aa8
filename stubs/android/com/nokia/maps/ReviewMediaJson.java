package com.nokia.maps;

import com.here.android.mpa.search.ReviewMedia;

/**
 * Stand-in for the map engine's ReviewMediaJson:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ReviewMediaJson {
    public static Object fromJson(String p0) { return null; }
    public static String toJson(ReviewMedia p0) { return null; }
}
