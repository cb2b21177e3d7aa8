package com.nokia.maps;

/** Stand-in for the map renderer's global settings. */
public final class RenderSettings {
    public static int backgroundClearColor;

    private RenderSettings() {
    }
}
