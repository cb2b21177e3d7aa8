package com.here.android.mpa.guidance;

/**
 * Stand-in for the map SDK's public AutoZoomFunction:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class AutoZoomFunction {
}
