package com.here.mobility.sdk.events.v1;

/**
 * Read-only view shared by DeviceInfo and its Builder, so code can read either one.
 */
public interface DeviceInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.here.mobility.sdk.events.v1.DeviceInfo)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * 0 means unset. Zero is never written, so a sent zero and a missing field read the same.
   */
  long getCreateTime();

  /**
   * <code>string device_id = 2;</code>
   */
  String getDeviceId();
  /**
   * <code>string device_id = 2;</code>
   */
  com.google.protobuf.ByteString
      getDeviceIdBytes();

  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
   */
  boolean hasOs();
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
   */
  DeviceOS getOs();

  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
   */
  boolean hasStorage();
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
   */
  DeviceStorage getStorage();

  /**
   * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
   */
  boolean hasSdk();
  /**
   * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
   */
  SDK getSdk();

  /**
   * <code>string wifi_mac_addr = 6;</code>
   */
  String getWifiMacAddr();
  /**
   * <code>string wifi_mac_addr = 6;</code>
   */
  com.google.protobuf.ByteString
      getWifiMacAddrBytes();
}
