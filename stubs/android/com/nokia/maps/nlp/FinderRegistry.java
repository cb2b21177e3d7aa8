package com.nokia.maps.nlp;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.search.PlaceLink;

/**
 * Stand-in for the voice assistant engine's FinderRegistry:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class FinderRegistry {
    public static PlaceFinder findFinderByPlaceLink(PlaceLink p0) { return null; }
    public static PlaceFinder findFinderByPlaceName(String p0) { return null; }
    public static PlaceCandidate findPlaceByNameNear(String p0, GeoCoordinate p1) { return null; }
    public static RouteManager findRouteEntry(Route p0) { return null; }
    public static RouteCalculation findRouteGroupOf(RouteManager p0) { return null; }
    public static PlaceFinder getCurrentFinder() { return null; }
    public static void removeFinder(PlaceFinder p0) {  }
    public static void removePlace(PlaceCandidate p0) {  }
    public static void removeRouteGroup(RouteCalculation p0) {  }
    public static void storeFinder(PlaceFinder p0) {  }
}
