package com.nokia.maps;

/**
 * Stand-in for the map engine's IntComparator:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class IntComparator {
    public static int compare(int p0, int p1) { return 0; }
}
