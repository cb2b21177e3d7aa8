package com.nokia.maps;

import com.here.android.mpa.search.Address;

/**
 * Stand-in for the map engine's PlacesAddress:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class PlacesAddress {
    Address address;
    public static Object fromJson(String p0) { return null; }
    public static String toJson(Address p0) { return null; }
}
