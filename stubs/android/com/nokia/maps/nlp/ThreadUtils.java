package com.nokia.maps.nlp;

/**
 * Stand-in for the voice assistant engine's ThreadUtils:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ThreadUtils {
    public static Thread startThread(Object p0, String p1, int p2) { return null; }
}
