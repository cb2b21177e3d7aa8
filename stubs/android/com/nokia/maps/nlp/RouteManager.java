/*
 * In this stub only origin, route type, traffic penalty mode and transport mode are kept.
 * calculateRoute and the waypoint methods do nothing, so getRoute, getDestination and getWaypoints
 * return null, getRoutes is empty and hasRoute is false.
 */
package com.nokia.maps.nlp;

import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteOptions;
import com.nokia.maps.EventHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the voice assistant engine's RouteManager:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class RouteManager {
    public RouteManager() {}
    private PlaceCandidate origin;
    private RouteOptions.Type routeType;
    private Route.TrafficPenaltyMode trafficPenaltyMode;
    private RouteOptions.TransportMode transportMode;
    public RouteManager addListener(EventHandler.Callback p0) { return this; }
    public void addWaypointBeforeDestination(PlaceCandidate p0) {  }
    public void appendWaypoint(PlaceCandidate p0) {  }
    public void calculateRoute(RouteOptions.TransportMode p0, RouteOptions.Type p1) {  }
    public void cancelRouting() {  }
    public boolean containsAnyWaypoint(PlaceFinder p0) { return false; }
    public PlaceCandidate getDestination() { return null; }
    public Object getDestinationName() { return null; }
    public long getDistanceToWaypoint(int p0) { return 0; }
    public PlaceCandidate getOrigin() { return origin; }
    public Route getRoute() { return null; }
    public RouteOptions.Type getRouteType() { return routeType; }
    public List<Route> getRoutes() { return Collections.emptyList(); }
    public Route.TrafficPenaltyMode getTrafficPenaltyMode() { return trafficPenaltyMode; }
    public RouteOptions.TransportMode getTransportMode() { return transportMode; }
    public PlaceCandidate getWaypoint(int p0) { return null; }
    public PlaceCandidate getWaypoint(Object p0) { return null; }
    public int getWaypointCount() { return 0; }
    public ArrayList<PlaceCandidate> getWaypoints() { return null; }
    public boolean hasRoute() { return false; }
    public Object indexOfAnyWaypoint(PlaceFinder p0) { return null; }
    public boolean isConfigured() { return false; }
    public boolean isEquivalentTo(RouteManager p0) { return false; }
    public void logRoute() {  }
    public void moveWaypoint(PlaceCandidate p0, PlaceCandidate p1) {  }
    public void optimizeWaypoints() {  }
    public void removeListener(EventHandler.Callback p0) {  }
    public boolean removeWaypointObject(PlaceCandidate p0) { return false; }
    public RouteManager setOrigin(PlaceCandidate origin) { this.origin = origin; return this; }
    public RouteManager setRouteType(RouteOptions.Type routeType) { this.routeType = routeType; return this; }
    public RouteManager setTrafficPenaltyMode(Route.TrafficPenaltyMode trafficPenaltyMode) { this.trafficPenaltyMode = trafficPenaltyMode; return this; }
    public RouteManager setTransportMode(RouteOptions.TransportMode transportMode) { this.transportMode = transportMode; return this; }
}
