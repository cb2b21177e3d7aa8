package com.here.posclient.analytics;

/** Stand-in for the positioning client's usage trackers. */
public enum Tracker {
    Positioning,
    Radiomap
}
