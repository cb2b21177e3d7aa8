/*
 * Unchecked exception for a format version a reader cannot handle. With a class and version 3, the
 * message reads "<class name> format version 3 is not supported".
 */
package com.here.mobility.sdk.common.serialization;

/**
 * Specific exception that indicates an unsupported format version.
 */
public class FormatVersionUnsupportedException extends IllegalStateException {
    public FormatVersionUnsupportedException(Class<?> formatAuthor, int version) {
        this(formatAuthor.getName() + " format version " + version + " is not supported");
    }
    public FormatVersionUnsupportedException(String message) {
        super(message);
    }
}
