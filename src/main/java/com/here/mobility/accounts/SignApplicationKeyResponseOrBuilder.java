/*
 * Lets code read the signed application key, as a String or as UTF-8 bytes, from either the
 * message or its Builder.
 */
package com.here.mobility.accounts;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public interface SignApplicationKeyResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string application_key_signed = 1;</code>
   */
  String getApplicationKeySigned();
  /**
   * <code>string application_key_signed = 1;</code>
   */
  ByteString
      getApplicationKeySignedBytes();
}
