/*
 * Read access shared by DeviceStorage and its Builder, returning the three byte counts.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceStorageOrBuilder extends MessageLiteOrBuilder {
  long getExternalTotalBytes();

  long getInternalTotalBytes();

  long getMemoryTotalBytes();
}
