package com.nokia.maps;

/** Stand-in for the map engine's request counter (RequestMonitor): counts the calls. */
public final class RequestMonitor {
    private static final java.util.concurrent.atomic.AtomicInteger COUNT = new java.util.concurrent.atomic.AtomicInteger();

    private RequestMonitor() {
    }

    public static void onRequestFinished() {
        COUNT.incrementAndGet();
    }
}
