/*
 * Immutable, Parcelable AutoValue record of the device state sent with events: available storage,
 * network, battery and user id. EventUploader reads it from each status directory's status.dat
 * through CODER and passes it to the upload. The versioned coder lets files in either format be
 * decoded.
 */
package com.here.mobility.sdk.core.log;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;

import java.io.IOException;

/**
 * Volatile device state at the time event is reported.
 *
 * This data has versioned CODER provided to maintain backwards compatibility while storing
 * data to disk.
 */
@AutoValue
public abstract class EventsDeviceStatus implements Parcelable {
    public static EventsDeviceStatus create(final DeviceStorage availableDeviceStorage,
                                            final DeviceNetwork deviceNetwork,
                                            final BatteryStatus batteryStatus,
                                            final String userId) {
        return new AutoValue_EventsDeviceStatus(availableDeviceStorage, deviceNetwork, batteryStatus, userId);
    }

    /**
     * Storage, network and battery are coded as non-null objects, while userId is written with the
     * nullable string methods.
     */
    public abstract DeviceStorage getAvailableDeviceStorage();
    public abstract DeviceNetwork getDeviceNetwork();
    public abstract BatteryStatus getBatteryStatus();
    public abstract String getUserId();

    /**
     * Default coder for serialization.
     */
    public static final ObjectCoder<EventsDeviceStatus> CODER = new VersionedObjectCoder<EventsDeviceStatus>(1) {
        @Override
        protected EventsDeviceStatus readObject(Input in, int format) throws IOException {
            // Format 0 data holds no userId field, so it decodes with a null userId; format 1
            // reads a string that may be null.
            return EventsDeviceStatus.create(
                in.readNonNullObject(DeviceStorage.CODER),
                in.readNonNullObject(DeviceNetwork.CODER),
                in.readNonNullObject(BatteryStatus.CODER),
                format == 0 ? null : in.readString());
        }

        @Override
        protected void writeObject(EventsDeviceStatus value, Output out) throws IOException {
            out.writeNonNullObject(value.getAvailableDeviceStorage(), DeviceStorage.CODER);
            out.writeNonNullObject(value.getDeviceNetwork(), DeviceNetwork.CODER);
            out.writeNonNullObject(value.getBatteryStatus(), BatteryStatus.CODER);
            // Written last with the nullable writeString, matching the format 1 read; since the
            // coder is version 1, files written now include this field.
            out.writeString(value.getUserId());
        }
    };
}
