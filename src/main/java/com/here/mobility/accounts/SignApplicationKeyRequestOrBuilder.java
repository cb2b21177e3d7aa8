/*
 * Lets callers read the application key, as a String or as UTF-8 bytes, from either the message or
 * its Builder.
 */
package com.here.mobility.accounts;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public interface SignApplicationKeyRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string application_key = 1;</code>
   */
  String getApplicationKey();
  /**
   * <code>string application_key = 1;</code>
   */
  ByteString
      getApplicationKeyBytes();
}
