package com.here.transit.client.core.model;

import com.here.transit.client.api.model.OptionalValue;

/**
 * Stand-in for the transit client's AccessPointDetails:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class AccessPointDetails {
    public OptionalValue<String> address;
    public OptionalValue<String> name;
    public Coordinate position;
}
