package com.here.android.mpa.mapping;

/** Stand-in for the map SDK's MapTrafficLayer: the lowest traffic severity shown. */
public class MapTrafficLayer {
    private TrafficEvent.Severity displayFilter = TrafficEvent.Severity.NORMAL;

    public TrafficEvent.Severity getDisplayFilter() { return displayFilter; }

    public void setDisplayFilter(TrafficEvent.Severity severity) { displayFilter = severity; }
}
