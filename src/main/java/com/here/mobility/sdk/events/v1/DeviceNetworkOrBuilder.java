/*
 * Read-only view of the seven DeviceNetwork fields, shared by the message and its Builder. Each
 * string field comes with both a String getter and a UTF-8 ByteString getter.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public interface DeviceNetworkOrBuilder extends MessageLiteOrBuilder {
    String getCurrentOperator();

    ByteString getCurrentOperatorBytes();

    String getIpAddr();

    ByteString getIpAddrBytes();

    boolean getIsAvailable();

    boolean getIsConnectedWifi();

    String getServiceState();

    ByteString getServiceStateBytes();

    String getSimOperator();

    ByteString getSimOperatorBytes();

    String getType();

    ByteString getTypeBytes();
}
