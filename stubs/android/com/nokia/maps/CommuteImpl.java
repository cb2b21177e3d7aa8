package com.nokia.maps;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.mobilitygraph.Place;
import com.here.android.mpa.mobilitygraph.Track;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the map engine's CommuteImpl:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class CommuteImpl {
    public CommuteImpl() {}
    private static ImplLookup lookup;
    private static ImplFactory factory;
    public int compareTo(CommuteImpl p0) { return 0; }
    public GeoBoundingBox getBoundingBox() { return null; }
    public Place getEnd() { return null; }
    public int getIdentifier() { return 0; }
    public Place getStart() { return null; }
    public List<Track> getTracks() { return Collections.emptyList(); }
    public List<Track> getTracks(int p0) { return Collections.emptyList(); }
    public static void set(ImplLookup p0, ImplFactory p1) { lookup = p0; factory = p1; }
}
