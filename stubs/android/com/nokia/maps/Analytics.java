package com.nokia.maps;

/** Stand-in for the map engine's analytics collector (the repo's code only fetches it). */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }
}
