package com.here.transit.client.api;

import com.here.transit.client.api.model.StationSearchResponse;
import com.here.transit.client.core.ResponseParser;
import com.here.transit.client.core.ServiceRequest;

/**
 * Stand-in for the transit client's Endpoint:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class Endpoint<T, R extends ServiceRequest> extends ResponseParser<T, R> {
    public static Endpoint<StationSearchResponse,TransitRequest> stationSearch() { return new Endpoint<>(); }
}
