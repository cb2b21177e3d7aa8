/*
 * Read accessors that both CurrentDeviceStorage and its Builder implement, letting callers read
 * either.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CurrentDeviceStorageOrBuilder extends MessageLiteOrBuilder {
    long getMemoryAvailableBytes();

    long getInternalAvailableBytes();

    long getExternalAvailableBytes();
}
