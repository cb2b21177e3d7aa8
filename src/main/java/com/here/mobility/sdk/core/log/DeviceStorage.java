/*
 * Immutable memory and storage figures in bytes, built by AutoValue. getTotal and getAvailable
 * fill the same three fields from ActivityManager memory info, the data directory and the external
 * storage directory, either as totals or as what is free now. Memory is null without an
 * ActivityManager, and external is null unless external storage is mounted; the internal figure is
 * always set. CODER writes memory, internal and external in that order.
 */
package com.here.mobility.sdk.core.log;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;

import java.io.File;
import java.io.IOException;

/**
 * Memory, internal and external storage in bytes: either the totals or what is available.
 * Only the internal storage is always known.
 */
@AutoValue
public abstract class DeviceStorage implements Parcelable {

    public static DeviceStorage create(@Nullable Long memory, @NonNull Long internal, @Nullable Long external) {
        return new AutoValue_DeviceStorage(memory, internal, external);
    }

    /** The device's total memory and storage. */
    public static DeviceStorage getTotal(Context context) {
        ActivityManager.MemoryInfo memoryInfo = getMemoryInfo(context);
        File external = getExternalDir();
        return create(
                memoryInfo == null ? null : memoryInfo.totalMem,
                Environment.getDataDirectory().getTotalSpace(),
                external == null ? null : external.getTotalSpace());
    }

    /** The memory and storage available now. */
    public static DeviceStorage getAvailable(Context context) {
        ActivityManager.MemoryInfo memoryInfo = getMemoryInfo(context);
        File external = getExternalDir();
        // getUsableSpace counts only the bytes this process may use on the volume, which can be
        // fewer than its free space.
        return create(
                memoryInfo == null ? null : memoryInfo.availMem,
                Environment.getDataDirectory().getUsableSpace(),
                external == null ? null : external.getUsableSpace());
    }

    @Nullable
    private static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        // getMemoryInfo fills the passed object in place, so a fresh MemoryInfo is created,
        // filled, then returned.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    @Nullable
    private static File getExternalDir() {
        // Any state other than fully mounted, including mounted read-only, counts as having no
        // external storage.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : null;
    }

    @Nullable public abstract Long memory();
    @NonNull public abstract Long internal();
    @Nullable public abstract Long external();

    public static final ObjectCoder<DeviceStorage> CODER = new VersionedObjectCoder<DeviceStorage>(0) {
        @Override
        protected DeviceStorage readObject(Input in, int format) throws IOException {
            // internal uses readLong rather than the nullable form, matching writeLong in
            // writeObject, because it is never null.
            return DeviceStorage.create(in.readNullableLong(), in.readLong(), in.readNullableLong());
        }

        @Override
        protected void writeObject(DeviceStorage value, Output out) throws IOException {
            out.writeNullableLong(value.memory());
            out.writeLong(value.internal());
            out.writeNullableLong(value.external());
        }
    };
}
