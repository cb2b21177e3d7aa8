package com.here.posclient.analytics;

/** Stand-in for the positioning client's usage counters (RadiomapCounters) reported to usage tracking. */
public class RadiomapCounters {
}
