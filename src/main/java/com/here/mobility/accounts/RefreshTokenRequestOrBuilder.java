package com.here.mobility.accounts;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * Read access shared by RefreshTokenRequest and its Builder. Both tokens read as "" when they were
 * never set.
 */
public interface RefreshTokenRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string access_token = 1;</code>
   */
  String getAccessToken();
  /**
   * <code>string access_token = 1;</code>
   */
  ByteString
      getAccessTokenBytes();

  /**
   * <code>string refresh_token = 2;</code>
   */
  String getRefreshToken();
  /**
   * <code>string refresh_token = 2;</code>
   */
  ByteString
      getRefreshTokenBytes();
}
