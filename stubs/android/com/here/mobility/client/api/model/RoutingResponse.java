package com.here.mobility.client.api.model;

import com.here.transit.api.client.model.CalculateResponse;

/**
 * Stand-in for the transit routing client's RoutingResponse:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class RoutingResponse extends CalculateResponse {
}
