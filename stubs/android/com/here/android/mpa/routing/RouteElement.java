package com.here.android.mpa.routing;

import com.here.android.mpa.common.RoadElement;

/** Stand-in for the map SDK's RouteElement: one road element the route runs along. */
public class RouteElement {
    private final RoadElement roadElement;

    RouteElement(RoadElement roadElement) { this.roadElement = roadElement; }

    public RoadElement getRoadElement() { return roadElement; }
}
