package com.here.mobility.accounts;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * Read access shared by LoginResponse and its Builder. The Builder answers from its current
 * instance.
 */
public interface LoginResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string token = 1;</code>
   */
  String getToken();
  /**
   * <code>string token = 1;</code>
   */
  ByteString
      getTokenBytes();

  /**
   * <code>int32 expire_in_seconds = 2;</code>
   */
  int getExpireInSeconds();
}
