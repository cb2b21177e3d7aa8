package com.here.transit.api.client.model;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the transit client's CitySearchResponse:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class CitySearchResponse {
    public Date date;
    public int pageIndex;
    public int pageSize;
    public int totalCount;
    public List<CityData> getCities() { return Collections.emptyList(); }
}
