/*
 * Unchecked exception built from either a message or a cause, so callers need not declare it.
 */
package com.here.mobility.sdk.core;

/**
 * Thrown when the SDK is used before it was initialized, or when its initialization fails.
 */
public class HereSdkInitializationException extends RuntimeException {

    public HereSdkInitializationException(String message) {
        super(message);
    }

    public HereSdkInitializationException(Throwable cause) {
        super(cause);
    }
}
