/*
 * Read access shared by DeviceStatus and its Builder, so callers can inspect either without
 * building first.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceStatusOrBuilder extends MessageLiteOrBuilder {
  BatteryStatus getBattery();

  CurrentDeviceStorage getCurrentStorage();

  DeviceNetwork getNetwork();

  boolean hasBattery();

  boolean hasCurrentStorage();

  boolean hasNetwork();
}
