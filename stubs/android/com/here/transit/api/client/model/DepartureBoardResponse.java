package com.here.transit.api.client.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the transit client's DepartureBoardResponse:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class DepartureBoardResponse {
    public List<DepartureData> getDepartures() { return Collections.emptyList(); }
    public Collection<LinkData> getLinks() { return Collections.emptyList(); }
    public Collection<OperatorData> getOperators() { return Collections.emptyList(); }
    public Collection<TransportData> getTransports() { return Collections.emptyList(); }
}
