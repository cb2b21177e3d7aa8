package com.here.android.mpa.common;

/**
 * Stand-in for the map SDK's public Size:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class Size {
    public int height;
    public int width;
    /**
     * Both arguments are ignored, so width and height stay 0; the SDK's Size stores them.
     */
    public Size(int p0, int p1) {}
}
