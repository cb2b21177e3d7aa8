package com.nokia.maps;

import com.here.android.mpa.internal.Extras;

/**
 * Stand-in for the map engine's VoiceCatalogImpl:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class VoiceCatalogImpl {
    public static Extras.VoiceCatalog getInstance() { return null; }
}
