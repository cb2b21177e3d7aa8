package com.here.transit.api.client;

import com.here.transit.api.client.model.CityCoverageResponse;
import com.here.transit.client.core.ResponseParser;
import com.here.transit.client.core.ServiceRequest;

/**
 * Stand-in for the transit client's ApiEndpoint:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ApiEndpoint<T, R extends ServiceRequest> extends ResponseParser<T, R> {
    public static ApiEndpoint<CityCoverageResponse,CityCoverageParams> cityCoverage() { return new ApiEndpoint<>(); }
}
