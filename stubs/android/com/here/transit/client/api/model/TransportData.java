package com.here.transit.client.api.model;

import com.here.transit.client.core.model.TransportDetails;

/**
 * Stand-in for the transit client's TransportData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class TransportData extends TransportDetails {
}
