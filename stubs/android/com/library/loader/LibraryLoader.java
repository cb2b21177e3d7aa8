package com.library.loader;

import android.content.Context;

/**
 * Stand-in for the native-library loader the positioning client uses (a ReLinker-style
 * loadLibrary(context, name)). It asks the system for the library; when the library is not
 * there (the app ships no native positioning client), it throws an Exception, as the real loader
 * does, so callers that catch Exception see the load fail.
 */
public final class LibraryLoader {
    private LibraryLoader() {
    }

    public static void loadLibrary(Context context, String library) {
        try {
            System.loadLibrary(library);
        } catch (UnsatisfiedLinkError e) {
            throw new IllegalStateException("native library " + library + " not found", e);
        }
    }
}
