package com.here.transit.client.core.model;

/**
 * Stand-in for the transit client's ActivityDetails:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ActivityDetails {
    public enum Type { SETUP, PARKING, WAIT }
    public long duration;
    public ActivityDetails.Type type;
}
