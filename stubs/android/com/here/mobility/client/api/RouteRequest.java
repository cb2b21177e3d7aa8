package com.here.mobility.client.api;

import com.here.mobility.client.api.model.Coordinate;
import com.here.transit.client.core.TransitMode;
import java.util.Collection;
import java.util.Date;

/**
 * Stand-in for the transit routing client's RouteRequest:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class RouteRequest extends com.here.a.a.a.l {
    protected String path() { return "RouteRequest"; }
    public RouteRequest() {}
    /**
     * These arguments are ignored here, as are those of every setter below, so the request keeps
     * none of them, unlike the client's RouteRequest.
     */
    public RouteRequest(String p0, String p1, String p2, Coordinate p3, Coordinate p4) {}
    public void setAllowedTransports(Collection<TransitMode> p0) {  }
    public void setArrival(Boolean p0) {  }
    public void setDetailed(Boolean p0) {  }
    public void setMaxChanges(Integer p0) {  }
    public void setMaxWalkDistance(Integer p0) {  }
    public void setParkAndRide(ParkAndRideParameters p0) {  }
    public void setRouteCount(Integer p0) {  }
    public void setScope(RouteRequest.Scope p0) {  }
    public void setStrictRouteCount(Boolean p0) {  }
    public void setTime(Date p0) {  }
    public void setTransitOptions(Object p0) {  }
    public void setUnits(String p0) {  }
    public void setWalkTimePercent(Integer p0) {  }

    public enum Scope {
        ALL;
    }
}
