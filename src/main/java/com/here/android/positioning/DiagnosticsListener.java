package com.here.android.positioning;

import com.nokia.maps.annotation.HybridPlus;

/**
 * Interface to implement to receive diagnostic event notifications from the SDK.
 */
@HybridPlus
public interface DiagnosticsListener {
    /**
     * A diagnostic event delivered by the SDK.
     */
    @HybridPlus
    public static interface Event {

        /**
         * The diagnostic event category that indicates whether this is just an informational event,
         * or a malfunction or error.
         */
        @HybridPlus
        public enum Category {
            /**
             * A diagnostic event that does not indicate an error condition.
             * Only useful for debugging purposes.
             */
            INFO,

            /**
             * A diagnostic event that might indicate an error condition or other failure.
             */
            ERROR
        }

        /**
         * Gets the diagnostic category for this diagnostic event.
         *
         * @return Diagnostic category of this event
         */
        public Category getCategory();

        /**
         * Gets a human-readable description for this diagnostic event.
         *
         * @return The description of the event, or null if undefined
         */
        public String getDescription();
    }

    /**
     * The event.
     *
     * @param event The diagnostic event.
     */
    public void onDiagnosticEvent(Event event);
}
