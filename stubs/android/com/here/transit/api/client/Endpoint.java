package com.here.transit.api.client;

import com.here.transit.api.client.model.CitySearchResponse;
import com.here.transit.api.client.model.DepartureBoardResponse;
import com.here.transit.client.core.ResponseParser;
import com.here.transit.client.core.ServiceRequest;

/**
 * Stand-in for the transit client's Endpoint:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class Endpoint<T, R extends ServiceRequest> extends ResponseParser<T, R> {
    public static Endpoint<CitySearchResponse,CitySearchQuery> citySearch() { return new Endpoint<>(); }
    public static Endpoint<DepartureBoardResponse,DepartureBoardQuery> departureBoard() { return new Endpoint<>(); }
}
