package com.here.posclient.analytics;

/** Stand-in for the positioning client's usage counters (PositioningCounters) reported to usage tracking. */
public class PositioningCounters {
}
