package com.here.android.mpa.nlp;

import com.nokia.maps.annotation.HybridPlus;

/**
 * Results of requests reported in listeners, specifying the success or failure of the operation.
 */
@HybridPlus
public enum Error {
    /** No error. */
    NONE,

    /** Failure. */
    FAILED;

    private String m_message;

    /**
     * Sets the message of the given error and returns that error.
     *
     * @param err The error.
     * @param errorMsg The message to attach.
     * @return The given error.
     */
    public static Error create(Error err, String errorMsg) {
        // The message is stored on the shared enum constant, so every holder of err sees whichever
        // message was set last.
        err.m_message = errorMsg;
        return err;
    }

    /**
     * Gets the error message.
     *
     * @return The error message string.
     */
    public final String getMessage() {
        return m_message;
    }
}
