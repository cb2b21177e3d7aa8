package com.here.mobility.accounts;

/**
 * Implemented by both the message and its Builder, so code that only reads the token, expiry and
 * refresh token can accept either without building first.
 */
public interface UpgradeC2STokenResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional string token = 1;</code>
   */
  String getToken();
  /**
   * <code>optional string token = 1;</code>
   */
  com.google.protobuf.ByteString
      getTokenBytes();

  /**
   * <pre>
   * The expiration time of the token in seconds.
   * </pre>
   *
   * <code>optional int32 expire_in_seconds = 2;</code>
   */
  int getExpireInSeconds();

  /**
   * <pre>
   * Refresh token for the token specified in field 1.
   * </pre>
   *
   * <code>optional string refresh_token = 3;</code>
   */
  String getRefreshToken();
  /**
   * <pre>
   * Refresh token for the token specified in field 1.
   * </pre>
   *
   * <code>optional string refresh_token = 3;</code>
   */
  com.google.protobuf.ByteString
      getRefreshTokenBytes();
}
