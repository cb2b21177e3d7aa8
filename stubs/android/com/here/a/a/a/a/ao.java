package com.here.a.a.a.a;

import com.here.transit.client.api.model.StationWithDepartureBoardData;

/**
 * Stand-in for the transit client library's obfuscated class ao (the name the repo's code calls):
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ao extends StationWithDepartureBoardData {
}
