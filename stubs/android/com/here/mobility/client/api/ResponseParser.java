package com.here.mobility.client.api;

import com.here.mobility.client.api.model.RoutingResponse;
import com.here.transit.client.core.ServiceRequest;

/**
 * Stand-in for the transit routing client's ResponseParser:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ResponseParser<T, R extends ServiceRequest> extends com.here.transit.client.core.ResponseParser<T, R> {
    public static <R extends ServiceRequest> ResponseParser<RoutingResponse, R> create() { return new ResponseParser<>(); }
}
