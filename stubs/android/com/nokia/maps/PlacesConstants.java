package com.nokia.maps;

/**
 * Stand-in for the map engine's PlacesConstants:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class PlacesConstants {

    public enum PlacesRequestType {
        JSON, TEXT_SUGGESTIONS;
    }

    public enum VenuesType {
        CONTENT, VENUE;
    }
}
