package com.nokia.maps;

import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteResult;

import java.util.Objects;

/** Stand-in for the map engine's route result: the route a calculation produced. */
public class RouteResultImpl {
    private RouteImpl routeImpl;

    protected RouteResultImpl() {
    }

    protected RouteResultImpl(RouteResult result) {
        this.routeImpl = RouteImpl.resolve(result.getRoute());
    }

    protected final void setRoute(RouteImpl routeImpl) {
        this.routeImpl = routeImpl;
    }

    public Route getRoute() {
        return routeImpl == null ? null : routeImpl.getRoute();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RouteResultImpl && Objects.equals(getRoute(), ((RouteResultImpl) o).getRoute());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getRoute());
    }
}
