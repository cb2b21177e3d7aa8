package com.here.android.mpa.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.urbanmobility.RouteSectionImpl;
import java.util.List;

/**
 * Stand-in for the map SDK's public RouteSection:
 * a wrapper around the engine's RouteSectionImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class RouteSection {
    static {
        RouteSectionImpl.setFactories(new ImplLookup<RouteSection, RouteSectionImpl>() { @Override public RouteSectionImpl get(RouteSection object) { return ((RouteSection) object).impl; } }, new ImplFactory<RouteSection, RouteSectionImpl>() { @Override public RouteSection create(RouteSectionImpl impl) { return new RouteSection(impl); } });
    }
    RouteSectionImpl impl;
    protected RouteSection(RouteSectionImpl impl) { this.impl = impl; }
    public Arrival getArrival() { return impl.getArrival(); }
    public Departure getDeparture() { return impl.getDeparture(); }
    @Override public boolean equals(Object o) { return o instanceof RouteSection && impl.equals(((RouteSection) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
    public List<GeoCoordinate> getGeometry() { return impl.getGeoCoordinates(); }
}
