package com.nokia.maps;

import com.here.android.mpa.internal.Extras;

/**
 * Stand-in for the map engine's CryptUtils:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class CryptUtils {
    public static Extras.CryptUtils getInstance() { return null; }
}
