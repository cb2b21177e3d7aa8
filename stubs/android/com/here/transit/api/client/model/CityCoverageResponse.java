package com.here.transit.api.client.model;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the transit client's CityCoverageResponse:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class CityCoverageResponse extends CitySearchResponse {
    public List<CityData> getCities() { return Collections.emptyList(); }
}
