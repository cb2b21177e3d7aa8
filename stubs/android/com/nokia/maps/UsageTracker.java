package com.nokia.maps;

/** Stand-in for the map engine's request counter (UsageTracker): counts the calls. */
public final class UsageTracker {
    private static final java.util.concurrent.atomic.AtomicInteger COUNT = new java.util.concurrent.atomic.AtomicInteger();

    private UsageTracker() {
    }

    public static void track() {
        COUNT.incrementAndGet();
    }
}
