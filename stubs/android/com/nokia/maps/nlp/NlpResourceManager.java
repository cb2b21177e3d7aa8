package com.nokia.maps.nlp;

import android.content.Context;

/**
 * Stand-in for the voice assistant engine's NlpResourceManager:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class NlpResourceManager {
    public static boolean prepareResources(Context p0) { return false; }
}
