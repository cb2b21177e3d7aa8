package com.here.transit.api.client;

import com.here.transit.api.client.model.Coordinate;
import com.here.transit.client.core.TransitMode;
import java.util.Collection;
import java.util.Date;

/**
 * Stand-in for the transit client's DepartureBoardQuery:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class DepartureBoardQuery extends com.here.a.a.a.l {
    protected String path() { return "DepartureBoardQuery"; }
    public DepartureBoardQuery(String p0, String p1, String p2, Coordinate p3, String p4) {}
    public void setAlternativesIncluded(Boolean p0) {  }
    public void setDepartureTime(Date p0) {  }
    public void setMaxResults(Integer p0) {  }
    public void setRealTime(Boolean p0) {  }
    public void setTransportTypes(Collection<TransitMode> p0) {  }
}
