package com.here.mobility.sdk.events.v1;

/**
 * Read-only accessors shared by DeviceOS and DeviceOS.Builder. Each string field has two getters:
 * one returns the String, the other returns its com.google.protobuf.ByteString form. A getter never returns null;
 * an unset field reads as "".
 */
public interface DeviceOSOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string os = 1;</code>
   */
  java.lang.String getOs();
  /**
   * <code>string os = 1;</code>
   */
  com.google.protobuf.ByteString
      getOsBytes();

  /**
   * <code>string firmware = 2;</code>
   */
  java.lang.String getFirmware();
  /**
   * <code>string firmware = 2;</code>
   */
  com.google.protobuf.ByteString
      getFirmwareBytes();

  /**
   * <code>string model = 3;</code>
   */
  java.lang.String getModel();
  /**
   * <code>string model = 3;</code>
   */
  com.google.protobuf.ByteString
      getModelBytes();

  /**
   * <code>string os_version = 4;</code>
   */
  java.lang.String getOsVersion();
  /**
   * <code>string os_version = 4;</code>
   */
  com.google.protobuf.ByteString
      getOsVersionBytes();

  /**
   * <code>string sub_model_id = 5;</code>
   */
  java.lang.String getSubModelId();
  /**
   * <code>string sub_model_id = 5;</code>
   */
  com.google.protobuf.ByteString
      getSubModelIdBytes();

  /**
   * <code>string locale = 6;</code>
   */
  java.lang.String getLocale();
  /**
   * <code>string locale = 6;</code>
   */
  com.google.protobuf.ByteString
      getLocaleBytes();
}
