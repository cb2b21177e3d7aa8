package com.here.transit.client.api.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the transit client's StationSearchResponse:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class StationSearchResponse implements Iterable<StationData> {
    private final List<StationData> stations = new ArrayList<>();
    public Iterator<StationData> iterator() { return stations.iterator(); }
    public boolean isEmpty() { return stations.isEmpty(); }
    public Collection<TransportData> getTransports() { return Collections.emptyList(); }
}
