package com.here.mobility.sdk.events.v1;

import com.google.b.ah;

/**
 * Read accessors shared by DeviceStatus and its Builder, which delegates them to the message.
 */
public interface DeviceStatusOrBuilder extends ah {
  BatteryStatus getBattery();

  CurrentDeviceStorage getCurrentStorage();

  DeviceNetwork getNetwork();

  boolean hasBattery();

  boolean hasCurrentStorage();

  boolean hasNetwork();
}
