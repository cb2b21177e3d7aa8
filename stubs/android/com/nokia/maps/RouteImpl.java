package com.nokia.maps;

import com.here.android.mpa.routing.Route;

/**
 * Stand-in for the map engine's route implementation. The stand-in engine's routes are the public
 * Route objects themselves; resolve gives the implementation view of one.
 */
public class RouteImpl {
    private final Route route;

    protected RouteImpl(Route route) {
        this.route = route;
    }

    public static RouteImpl resolve(Route route) {
        return route == null ? null : new RouteImpl(route);
    }

    public Route getRoute() {
        return route;
    }
}
