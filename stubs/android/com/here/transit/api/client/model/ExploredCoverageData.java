package com.here.transit.api.client.model;

import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for the transit client's ExploredCoverageData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ExploredCoverageData {
    public int lineCount;
    public int routeCount;
    public int stopCount;
    public Collection<StationData> getStations() { return Collections.emptyList(); }
    public Collection<TransportData> getTransports() { return Collections.emptyList(); }
}
