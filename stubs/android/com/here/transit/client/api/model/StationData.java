package com.here.transit.client.api.model;

import com.here.transit.api.client.model.AddressData;

/**
 * Stand-in for the transit client's StationData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class StationData {
    public boolean available;
    public AddressData place;
    public OptionalValue<String> stationId;
}
