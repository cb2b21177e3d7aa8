/*
 * Read accessors that both BatteryStatus and its Builder implement, letting callers read either.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public interface BatteryStatusOrBuilder extends MessageLiteOrBuilder {
    int getPercentage();

    String getStatus();

    ByteString getStatusBytes();
}
