package com.here.android.mpa.routing;

/** Stand-in for the map SDK's DynamicPenalty. */
public class DynamicPenalty {
    private Route.TrafficPenaltyMode trafficPenaltyMode = Route.TrafficPenaltyMode.DISABLED;

    public Route.TrafficPenaltyMode getTrafficPenaltyMode() { return trafficPenaltyMode; }

    public void setTrafficPenaltyMode(Route.TrafficPenaltyMode mode) { trafficPenaltyMode = mode; }
}
