package com.nokia.maps;

/**
 * Stand-in for the map engine's PlacesPlaceRequest:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class PlacesPlaceRequest {
}
