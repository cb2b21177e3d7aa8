package com.here.android.mpa.mapping;

import com.here.android.mpa.routing.Route;

/** Stand-in for the map SDK's MapRoute: a route drawn in a colour. */
public class MapRoute extends MapObject {
    /**
     * Stored only: this stub draws nothing, unlike the map SDK, which renders the route in these
     * colours.
     */
    private Route route;
    private int color;
    private int traveledColor;
    private boolean trafficEnabled;

    public enum RenderType { PRIMARY, SECONDARY }

    public MapRoute(Route route) { this.route = route; }

    public Route getRoute() { return route; }

    public void setRoute(Route route) { this.route = route; }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public int getTraveledColor() { return traveledColor; }

    public void setTraveledColor(int traveledColor) { this.traveledColor = traveledColor; }

    public boolean isTrafficEnabled() { return trafficEnabled; }

    public void setTrafficEnabled(boolean trafficEnabled) { this.trafficEnabled = trafficEnabled; }
}
