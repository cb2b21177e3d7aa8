package com.here.transit.client.core;

/** Stand-in for the transit client's response parse failure. */
public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
