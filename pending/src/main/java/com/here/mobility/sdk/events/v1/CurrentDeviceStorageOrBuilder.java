package com.here.mobility.sdk.events.v1;

import com.google.b.ah;

/**
 * Read access shared by CurrentDeviceStorage and its Builder.
 */
public interface CurrentDeviceStorageOrBuilder extends ah {
    long getMemoryAvailableBytes();

    long getInternalAvailableBytes();

    long getExternalAvailableBytes();
}
