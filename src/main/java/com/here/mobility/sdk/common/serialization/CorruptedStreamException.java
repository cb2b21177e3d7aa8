package com.here.mobility.sdk.common.serialization;

import java.io.IOException;

/**
 * Specific exception that indicates that the input stream contains data that cannot be valid,
 * e.g. a negative length value.
 */
public class CorruptedStreamException extends IOException {

    /**
     * Thrown by Input for a length below -1; as an IOException it travels through the readers'
     * existing throws clauses.
     */
    public CorruptedStreamException() {
    }

    public CorruptedStreamException(String message) {
        super(message);
    }
}
