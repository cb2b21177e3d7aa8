package com.nokia.maps;

import java.io.File;

/**
 * Stand-in for the map engine's settings: where its disk cache lives (map data and voices below
 * it), the gesture engine and anti-aliasing switches. The app sets the cache root through
 * Extras.MapSettings.setIsolatedDiskCacheRootPath (NativeBridge).
 */
public final class MapSettings {
    private static volatile String diskCacheRoot;
    private static volatile boolean nativeGestureEngine;
    private static volatile boolean eglAntiAliasing;

    private MapSettings() {
    }

    /** Makes the folder if it is missing; false when it cannot be used. */
    public static boolean setDiskCacheRootPath(String path) {
        if (path == null) {
            return false;
        }
        File folder = new File(path);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        diskCacheRoot = folder.getAbsolutePath();
        return true;
    }

    public static String getDiskCachePath() {
        return diskCacheRoot;
    }

    public static String getMapDataCachePath() {
        return diskCacheRoot == null ? null : diskCacheRoot + File.separator + "maps";
    }

    public static String getVoiceCachePath() {
        return diskCacheRoot == null ? null : diskCacheRoot + File.separator + "voices";
    }

    /** The stand-in engine has no worker thread of its own: engine tasks run on the caller. */
    public static boolean isEngineThreadEnabled() {
        return false;
    }

    public static boolean isNativeGestureEngineEnabled() {
        return nativeGestureEngine;
    }

    public static void setNativeGestureEngineEnabled(boolean enabled) {
        nativeGestureEngine = enabled;
    }

    public static void setEglAntiAliasing(boolean enabled) {
        eglAntiAliasing = enabled;
    }
}
