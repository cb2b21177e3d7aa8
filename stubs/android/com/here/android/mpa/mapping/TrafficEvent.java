package com.here.android.mpa.mapping;

/** Stand-in for the map SDK's TrafficEvent (only its severity levels are used). */
public class TrafficEvent {
    public enum Severity { NORMAL, HIGH, VERY_HIGH }
}
