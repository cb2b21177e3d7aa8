package com.here.android.mpa.routing;

/** Stand-in for the map SDK's RouteTta: a travel time in seconds. */
public class RouteTta {
    private final int duration;

    public RouteTta(int duration) { this.duration = duration; }

    public int getDuration() { return duration; }
}
