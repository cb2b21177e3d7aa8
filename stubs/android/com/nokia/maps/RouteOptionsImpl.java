package com.nokia.maps;

import com.here.android.mpa.routing.RouteOptions;

import java.util.Objects;

/** Stand-in for the map engine's route options: transport mode, route type and route count. */
public class RouteOptionsImpl {
    private RouteOptions.TransportMode transportMode = RouteOptions.TransportMode.CAR;
    private RouteOptions.Type routeType = RouteOptions.Type.FASTEST;
    private int routeCount = 1;

    public RouteOptionsImpl() {
    }

    public RouteOptionsImpl(RouteOptions options) {
        transportMode = options.getTransportMode();
        routeType = options.getRouteType();
        routeCount = options.getRouteCount();
    }

    public RouteOptions.TransportMode getTransportMode() {
        return transportMode;
    }

    public int getRouteCount() {
        return routeCount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RouteOptionsImpl)) {
            return false;
        }
        RouteOptionsImpl that = (RouteOptionsImpl) o;
        return transportMode == that.transportMode && routeType == that.routeType && routeCount == that.routeCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(transportMode, routeType, routeCount);
    }

    @Override
    public String toString() {
        return "transportMode=" + transportMode + ", routeType=" + routeType + ", routeCount=" + routeCount;
    }
}
