package com.here.mobility.accounts;

/**
 * Implemented by both the message and its Builder, so read-only code can accept either.
 */
public interface UpgradeC2STokenRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional string phone_number = 1;</code>
   */
  String getPhoneNumber();
  /**
   * <code>optional string phone_number = 1;</code>
   */
  com.google.protobuf.ByteString
      getPhoneNumberBytes();

  /**
   * <code>optional string code = 2;</code>
   */
  String getCode();
  /**
   * <code>optional string code = 2;</code>
   */
  com.google.protobuf.ByteString
      getCodeBytes();
}
