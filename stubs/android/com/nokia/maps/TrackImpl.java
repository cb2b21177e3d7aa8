package com.nokia.maps;

import android.location.Location;
import com.here.android.mpa.routing.RoutePlan;

/**
 * Stand-in for the map engine's TrackImpl:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class TrackImpl {
    public TrackImpl() {}
    private static ImplLookup lookup;
    private static ImplFactory factory;
    public int compareTo(TrackImpl p0) { return 0; }
    public int getHistoricalTime() { return 0; }
    public int getIdentifier() { return 0; }
    public String getName() { return null; }
    public RoutePlan getRoutePlan() { return null; }
    public RoutePlan getRoutePlan(Location p0) { return null; }
    public static void set(ImplLookup p0, ImplFactory p1) { lookup = p0; factory = p1; }
}
