package com.here.mobility.sdk.events.v1;

import com.google.b.ah;
import com.google.b.h;

/**
 * Read-only view shared by the message and its builder. Each string field is offered both as a
 * String and in byte form.
 */
public interface DeviceNetworkOrBuilder extends ah {
    String getCurrentOperator();

    h getCurrentOperatorBytes();

    String getIpAddr();

    h getIpAddrBytes();

    boolean getIsAvailable();

    boolean getIsConnectedWifi();

    String getServiceState();

    h getServiceStateBytes();

    String getSimOperator();

    h getSimOperatorBytes();

    String getType();

    h getTypeBytes();
}
