package com.nokia.maps;

import android.content.Context;

/** Stand-in for the map engine's native-library loader: true when the system loads the library. */
public final class NativeLibraries {
    private NativeLibraries() {
    }

    public static Boolean load(Context context, String libraryName) {
        try {
            System.loadLibrary(libraryName);
            return Boolean.TRUE;
        } catch (UnsatisfiedLinkError e) {
            return Boolean.FALSE;
        }
    }
}
