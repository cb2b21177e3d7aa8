package com.nokia.maps;

import com.here.android.mpa.streetlevel.StreetLevelModel;

/**
 * Stand-in for the map engine's StreetLevelModelHelper:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class StreetLevelModelHelper {
    public static int getTransitionDuration(StreetLevelModel p0) { return 0; }
    public static float getTransitionPreviewDistance(StreetLevelModel p0) { return 0; }
    public static boolean isTransitionPreviewEnabled(StreetLevelModel p0) { return false; }
    public static void setTransitionDuration(StreetLevelModel p0, int p1) {  }
    public static void setTransitionPreview(StreetLevelModel p0, boolean p1) {  }
    public static void setTransitionPreviewDistance(StreetLevelModel p0, float p1) {  }
}
