package com.nokia.maps;

/** Stand-in for the map engine's class initializer (see MainThreadExecutor.ensureInitialized). */
public final class ClassInitializer {
    private ClassInitializer() {
    }

    public static void ensureInitialized(Class<?> publicClass) {
        MainThreadExecutor.ensureInitialized(publicClass);
    }
}
