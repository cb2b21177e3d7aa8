package com.here.android.mpa.routing;

import java.util.List;

/** Stand-in for the map SDK's RouteElements. */
public class RouteElements {
    private final List<RouteElement> elements;

    RouteElements(List<RouteElement> elements) { this.elements = elements; }

    public List<RouteElement> getElements() { return elements; }
}
