package com.nokia.maps;

/** Stand-in for the map engine's "downloaded data cannot be read" failure. */
public class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }
}
