package com.here.mobility.sdk.events.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by SDK and its Builder, giving either one read-only access.
 */
public interface SDKOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The SDK version.
   * </pre>
   *
   * <code>string version = 1;</code>
   */
  String getVersion();
  /**
   * <pre>
   * The SDK version.
   * </pre>
   *
   * <code>string version = 1;</code>
   */
  com.google.protobuf.ByteString
      getVersionBytes();
}
