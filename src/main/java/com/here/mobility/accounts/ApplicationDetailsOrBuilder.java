package com.here.mobility.accounts;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * Implemented by both the message and its Builder, so code that only reads can accept either one.
 */
public interface ApplicationDetailsOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * Application name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    String getName();
    /**
     * <pre>
     * Application name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     * Application identifier.
     * </pre>
     *
     * <code>string app_id = 2;</code>
     */
    String getAppId();
    /**
     * <pre>
     * Application identifier.
     * </pre>
     *
     * <code>string app_id = 2;</code>
     */
    ByteString
    getAppIdBytes();

    /**
     * <pre>
     * Platform hosting this application.
     * </pre>
     *
     * <code>Platform platform = 3;</code>
     */
    int getPlatformValue();
    /**
     * <pre>
     * Platform hosting this application.
     * </pre>
     *
     * <code>Platform platform = 3;</code>
     */
    Platform getPlatform();
}
