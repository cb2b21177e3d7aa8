package com.here.transit.api.client.model;

import com.here.transit.client.api.model.OptionalValue;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the transit client's CalculateResponse:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class CalculateResponse {
    public OptionalValue<Boolean> changesCountRespected;
    public OptionalValue<String> requestId;
    public String sessionId;
    public OptionalValue<Boolean> transitTypesRespected;
    public OptionalValue<Boolean> walkingDistanceRespected;
    public OptionalValue<Boolean> walkingSpeedRespected;
    public Collection<AlertData> getAlerts() { return Collections.emptyList(); }
    public Collection<LinkData> getLinks() { return Collections.emptyList(); }
    public Collection<OperatorData> getOperators() { return Collections.emptyList(); }
    public List<RouteData> getRoutes() { return Collections.emptyList(); }
}
