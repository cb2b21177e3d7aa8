package com.here.mobility.client.api.model;

import com.here.transit.client.core.model.ActivityDetails;

/**
 * Stand-in for the transit routing client's ActivityData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ActivityData extends ActivityDetails {
}
