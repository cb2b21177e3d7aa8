package com.nokia.maps;

/**
 * Stand-in for the map engine's build flags: a release build, so no runtime feature overrides, and
 * no native metrics collector in the stand-in engine.
 */
public final class Version {
    private Version() {
    }

    public static boolean allowsFeatureOverrides() {
        return false;
    }

    public static boolean isMetricsEnabled() {
        return false;
    }
}
