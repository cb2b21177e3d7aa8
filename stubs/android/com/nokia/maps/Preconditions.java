package com.nokia.maps;

/**
 * Stand-in for the map engine's argument checks: an unmet condition throws
 * IllegalArgumentException, a null reference NullPointerException, each with the caller's message.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
