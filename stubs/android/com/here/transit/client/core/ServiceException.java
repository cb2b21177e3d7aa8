package com.here.transit.client.core;

/** Stand-in for the transit client's service failure. */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
