/*
 * Immutable battery snapshot built by AutoValue, read from the sticky ACTION_BATTERY_CHANGED
 * broadcast and written or read by CODER. getCurrent turns the broadcast's level and scale into a
 * whole percentage and keeps the raw charging status, with missing values left null.
 */
package com.here.mobility.sdk.core.log;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;

import java.io.IOException;

/**
 * Battery level and charging status (a BatteryManager.BATTERY_STATUS_* value) of the device.
 */
@AutoValue
public abstract class BatteryStatus implements Parcelable {

    public static BatteryStatus create(@Nullable Integer batteryPercentage, @Nullable Integer chargingStatus) {
        return new AutoValue_BatteryStatus(batteryPercentage, chargingStatus);
    }

    /**
     * Read from the sticky battery broadcast; both values are null when there is none.
     */
    public static BatteryStatus getCurrent(Context context) {
        // Registering a null receiver subscribes to nothing; it only returns the last sticky
        // battery intent, or null when none has been sent.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return create(null, null);
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Integer division truncates: level 57 on scale 200 gives 5700 / 200 = 28. A negative
        // level, or a scale of zero or less, gives null, which also avoids dividing by zero.
        return create(
                (level < 0 || scale <= 0) ? null : level * 100 / scale,
                status < 0 ? null : status);
    }

    @Nullable public abstract Integer getBatteryPercentage();
    @Nullable public abstract Integer getChargingStatus();

    /**
     * Format 0. readObject must read the two nullable ints in the same order that writeObject
     * writes them: percentage first, then status.
     */
    public static final ObjectCoder<BatteryStatus> CODER = new VersionedObjectCoder<BatteryStatus>(0) {
        @Override
        protected BatteryStatus readObject(Input in, int format) throws IOException {
            return BatteryStatus.create(in.readNullableInt(), in.readNullableInt());
        }

        @Override
        protected void writeObject(BatteryStatus value, Output out) throws IOException {
            out.writeNullableInt(value.getBatteryPercentage());
            out.writeNullableInt(value.getChargingStatus());
        }
    };
}
