/*
 * Immutable AutoValue record of the device facts sent with uploaded events: creation time, device
 * id, SDK version and total storage. create builds instances, and comparableValue strips the time
 * for comparisons. CODER stores the record on disk with a version number, so files written with
 * older formats can still be read.
 */
package com.here.mobility.sdk.core.log;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;

import java.io.IOException;

/**
 * Device metadata required to send event to the cloud.
 *
 * This data has versioned CODER provided to maintain backwards compatibility while storing
 * data to disk.
 */
@AutoValue
public abstract class EventsDeviceMetadata {
    public static EventsDeviceMetadata create(final long timeMs,
                                              final String deviceId,
                                              final String sdkVersion,
                                              final DeviceStorage storage) {
        return new AutoValue_EventsDeviceMetadata(timeMs, deviceId, sdkVersion, storage);
    }

    /**
     * Return this "metadata" object with creationTimeMs cleared.
     */
    EventsDeviceMetadata comparableValue() {
        // AutoValue equals compares every property, so zeroing the creation time makes two
        // metadata objects equal when id, version and storage match; for example, timeMs 1000 and
        // 2000 both become 0.
        return create(0, getDeviceId(), getSdkVersion(), getTotalDeviceStorage());
    }

    public abstract long getCreationTimeMs();
    public abstract String getDeviceId();
    public abstract String getSdkVersion();
    public abstract DeviceStorage getTotalDeviceStorage();

    /**
     * Default coder for serialization.
     */
    public static final ObjectCoder<EventsDeviceMetadata> CODER = new VersionedObjectCoder<EventsDeviceMetadata>(0) {
        @Override
        protected EventsDeviceMetadata readObject(Input in, int format) throws IOException {
            // Reads fields in exactly the order writeObject writes them: creation time, device id,
            // SDK version, storage. The format is ignored because version 0 has only this layout.
            return EventsDeviceMetadata.create(
                in.readLong(),
                in.readNonNullString(),
                in.readNonNullString(),
                in.readNonNullObject(DeviceStorage.CODER));
        }

        @Override
        protected void writeObject(EventsDeviceMetadata value, Output out) throws IOException {
            // Changing this order or adding a field requires raising the coder version and
            // branching on format in readObject, as EventsDeviceStatus does for userId.
            out.writeLong(value.getCreationTimeMs());
            out.writeNonNullString(value.getDeviceId());
            out.writeNonNullString(value.getSdkVersion());
            out.writeNonNullObject(value.getTotalDeviceStorage(), DeviceStorage.CODER);
        }
    };
}
