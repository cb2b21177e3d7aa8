package com.here.transit.api.client.model;

import com.here.mobility.client.api.model.RouteSectionData;
import com.here.transit.client.api.model.TariffData;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the transit client's RouteData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class RouteData {
    public final List<RouteSectionData> sections = new ArrayList<>();
    public final List<TariffData> tariffs = new ArrayList<>();
}
