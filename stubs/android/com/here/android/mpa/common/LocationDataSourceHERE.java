package com.here.android.mpa.common;

/**
 * Stand-in for the map SDK's public LocationDataSourceHERE:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class LocationDataSourceHERE {

    public enum IndoorPositioningMode {
        AUTOMATIC, COMMUNITY, DRAFT, NONE, PRIVATE;
    }

    public enum IndoorPositioningModeSetResult {
        FEATURE_NOT_LICENSED, INTERNAL_ERROR, MODE_NOT_ALLOWED, OK, PENDING;
    }
}
