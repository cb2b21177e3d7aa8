package com.nokia.maps;

/** Stand-in for the map engine's request counter (RequestTracker): counts the calls. */
public final class RequestTracker {
    private static final java.util.concurrent.atomic.AtomicInteger COUNT = new java.util.concurrent.atomic.AtomicInteger();

    private RequestTracker() {
    }

    public static void onRequestFinished() {
        COUNT.incrementAndGet();
    }
}
