package com.here.mobility.client.api.model;

import com.here.transit.api.client.model.DepartureData;
import com.here.transit.api.client.model.LinkData;
import com.here.transit.client.api.model.OptionalValue;
import com.here.transit.client.core.TransitMode;
import com.here.transit.client.core.model.CoordinateList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the transit routing client's RouteSectionData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class RouteSectionData {
    public OptionalValue<Object> accessibility;
    public ArrivalData arrival;
    public DepartureData departure;
    public OptionalValue<CoordinateList> geometry;
    public OptionalValue<String> label;
    public int sequence;
    public long timestamp;
    public OptionalValue<TransitMode> transportType;
    /**
     * These list getters always give empty collections here, unlike the client's RouteSectionData,
     * which gives the section's own items.
     */
    public Collection<AlertData> getAlerts() { return Collections.emptyList(); }
    public List<FareData> getFares() { return Collections.emptyList(); }
    public List<IntermediateStopData> getIntermediateStops() { return Collections.emptyList(); }
    public Collection<LinkData> getLinks() { return Collections.emptyList(); }
    public List<ManeuverData> getManeuvers() { return Collections.emptyList(); }
}
