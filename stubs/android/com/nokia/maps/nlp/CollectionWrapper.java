package com.nokia.maps.nlp;

import java.util.ArrayList;

/**
 * Stand-in for the voice assistant engine's CollectionWrapper:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class CollectionWrapper {
    public PlaceFinder getFinderForCollection(String p0) { return null; }
    public PlaceFinder getFinderForPlace(String p0, String p1) { return null; }
    public ArrayList<PlaceCandidate> getPlacesIn(String p0) { return null; }
}
