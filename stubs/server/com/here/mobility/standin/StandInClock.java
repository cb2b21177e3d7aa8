package com.here.mobility.standin;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Time as the stand-in servers see it: the system clock, plus whatever a test moved it on by
 * (so that token expiry and ride progress need no waiting).
 */
public class StandInClock {

    private final AtomicLong offsetMs = new AtomicLong();

    public long now() {
        return System.currentTimeMillis() + offsetMs.get();
    }

    public void advance(long ms) {
        offsetMs.addAndGet(ms);
    }
}
