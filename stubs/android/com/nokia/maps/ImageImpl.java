package com.nokia.maps;

import com.here.android.mpa.common.Image;

/**
 * Stand-in for the map engine's ImageImpl:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ImageImpl {
    public static ImageImpl get(Image p0) { return new ImageImpl(); }
}
