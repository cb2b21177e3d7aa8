package com.nokia.maps;

import android.content.Context;

/**
 * Stand-in for the map engine's ResourceManager:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ResourceManager {
    public static byte[] loadResource(Context p0, String p1) { return null; }
}
