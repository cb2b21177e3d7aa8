package com.here.android.mpa.routing;

/** Stand-in for the map SDK's RouteOptions. */
public class RouteOptions {
    public enum TransportMode { CAR, PEDESTRIAN, BICYCLE, PUBLIC_TRANSPORT }

    public enum TimeType { DEPARTURE, ARRIVAL }

    public enum Type { FASTEST, SHORTEST }

    private TransportMode transportMode = TransportMode.CAR;
    private Type routeType = Type.FASTEST;
    private boolean dirtRoadsAllowed = true;
    private int routeCount = 1;

    public TransportMode getTransportMode() { return transportMode; }

    public void setTransportMode(TransportMode mode) { transportMode = mode; }

    public Type getRouteType() { return routeType; }

    public void setRouteType(Type type) { routeType = type; }

    public boolean areDirtRoadsAllowed() { return dirtRoadsAllowed; }

    public void setDirtRoadsAllowed(boolean allowed) { dirtRoadsAllowed = allowed; }

    public int getRouteCount() { return routeCount; }

    public void setRouteCount(int count) { routeCount = count; }
}
