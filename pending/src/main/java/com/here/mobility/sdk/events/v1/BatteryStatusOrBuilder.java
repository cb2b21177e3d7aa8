package com.here.mobility.sdk.events.v1;

import com.google.b.ah;
import com.google.b.h;

/**
 * Read access shared by BatteryStatus and its Builder.
 */
public interface BatteryStatusOrBuilder extends ah {
    int getPercentage();

    String getStatus();

    h getStatusBytes();
}
