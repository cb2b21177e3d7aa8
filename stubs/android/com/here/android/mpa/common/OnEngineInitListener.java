package com.here.android.mpa.common;

/** Stand-in for the map SDK's OnEngineInitListener. */
public interface OnEngineInitListener {
    /**
     * Only NONE exists here, so init never reports a failure; the SDK's Error also lists failure
     * values.
     */
    enum Error {
        NONE("");

        private final String details;

        Error(String details) { this.details = details; }

        public String getDetails() { return details; }

        public Throwable getThrowable() { return null; }
    }

    void onEngineInitializationCompleted(Error error);
}
