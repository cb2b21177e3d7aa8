/*
 * Keeps one current events buffer per process under the class lock. getCurrent reuses it for up to
 * an hour, and otherwise writes a new status directory (a timestamped folder with status.dat
 * inside the metadata directory) and opens a buffer on its events.dat. onUserIdChange forces the
 * same switch, and replaceCurrent closes the old buffer before swapping. uploadImpl is the step
 * the base buffer runs to send one status directory's events, using the client and status carried
 * in UploadData.
 */
package com.here.mobility.sdk.core.log;

import android.content.Context;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.common.util.IoUtils;
import com.here.mobility.sdk.core.MobilitySdk;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.net.ResponseException;
import com.here.mobility.sdk.core.utils.EventsUtils;
import com.here.mobility.sdk.core.utils.ObjectDiskBuffer;
import com.here.mobility.sdk.events.v1.DeviceInfo;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A disk buffer of {@link SdkEvent}s. The events directory holds one directory per device
 * metadata (metadata.dat, see {@link EventsDeviceMetadata}), which holds one directory per device
 * status snapshot (status.dat, see {@link EventsDeviceStatus}) with the events recorded under it.
 * The current buffer takes a new status snapshot after an hour or when the user changes; the
 * uploader sends and deletes every status directory except the current one.
 */
public class EventDiskBuffer extends ObjectDiskBuffer<SdkEvent, EventDiskBuffer.UploadData> {

    private static final Logs.TaggedAndScoped LOG = Logs.taggedAndScoped(EventDiskBuffer.class, true);

    private static final String STATUS_FILE_NAME = "status.dat";
    private static final String EVENTS_FILE_NAME = "events.dat";
    private static final long MAX_CURRENT_AGE_MS = TimeUnit.HOURS.toMillis(1);

    /** What one upload of a status directory needs. */
    public static class UploadData {
        final EventsClient client;
        final EventsDeviceStatus deviceStatus;
        final DeviceInfo deviceInfo;

        UploadData(EventsClient client, EventsDeviceStatus deviceStatus, DeviceInfo deviceInfo) {
            this.client = client;
            this.deviceStatus = deviceStatus;
            this.deviceInfo = deviceInfo;
        }
    }

    /** Guarded by the class lock. */
    private static EventDiskBuffer current;

    private final File deviceStatusDir;
    /**
     * elapsedRealtime ignores wall-clock changes, so the one-hour limit is measured in real time
     * since creation.
     */
    private final long createdElapsedMs = SystemClock.elapsedRealtime();

    public EventDiskBuffer(@NonNull File deviceStatusDir) {
        super("Events", new File(deviceStatusDir, EVENTS_FILE_NAME), SdkEvent.CODER);
        this.deviceStatusDir = CodeConditions.requireNonNull(deviceStatusDir, "deviceStatusDir");
    }

    public File getDeviceStatusDir() {
        return deviceStatusDir;
    }

    /** The current buffer, or null if there is none or it is due for a new status snapshot. */
    @Nullable
    public static synchronized EventDiskBuffer getCurrentIfValid() {
        // Example: a buffer created at elapsed 1,000 ms stays current while now is below 3,601,000
        // ms; from that moment null is returned and getCurrent builds a new one.
        if (current != null && SystemClock.elapsedRealtime() - current.createdElapsedMs < MAX_CURRENT_AGE_MS) {
            return current;
        }
        return null;
    }

    /** Returns the current buffer, starting a new one under a new status snapshot if needed. */
    public static synchronized EventDiskBuffer getCurrent(Context context) throws IOException {
        // Both methods hold the class lock, so two threads cannot each create a status directory
        // for the same expiry.
        if (getCurrentIfValid() == null) {
            replaceCurrent(new EventDiskBuffer(createDeviceStatusDir(context)));
        }
        return current;
    }

    /** The user id is part of the status, so a new user starts a new status directory. */
    public static synchronized void onUserIdChange(Context context,
                                                   Functions.Function<File, EventDiskBuffer> eventDiskBufferFactory) {
        try {
            // The factory lets the caller choose the buffer to create. If the new directory cannot
            // be made, the IOException is logged, and the old buffer stays current and is not
            // closed.
            replaceCurrent(eventDiskBufferFactory.apply(createDeviceStatusDir(context)));
        } catch (IOException e) {
            LOG.e("Unable to start an events buffer for the new user", e);
        }
    }

    private static void replaceCurrent(EventDiskBuffer buffer) {
        // The old buffer is closed before its last static reference is dropped.
        if (current != null) {
            current.closeSafe();
        }
        current = buffer;
    }

    /** The directory of this device's metadata, written if it is not there yet. */
    public static File getDeviceMetadataDir(Context context) throws IOException {
        // The metadata holds the current time, the logging id, the SDK version and the total
        // storage.
        EventsDeviceMetadata metadata = EventsDeviceMetadata.create(System.currentTimeMillis(),
                String.valueOf(SdkInternal.getInstance().getLoggingId()),
                MobilitySdk.getInstance().getVersionName(),
                DeviceStorage.getTotal(context));
        return LogsUtils.writeCurrentMetadata(EventsUtils.getEventsParentDir(context), metadata,
                metadata.comparableValue(), EventsDeviceMetadata.CODER);
    }

    private static File createDeviceStatusDir(Context context) throws IOException {
        EventsDeviceStatus status = EventsDeviceStatus.create(DeviceStorage.getAvailable(context),
                DeviceNetwork.getCurrent(context), BatteryStatus.getCurrent(context),
                SdkInternal.getInstance().getUserId());
        // The directory is named by the current wall-clock time in milliseconds, under the
        // metadata directory.
        File dir = new File(getDeviceMetadataDir(context), Long.toString(System.currentTimeMillis()));
        // isDirectory is checked first because mkdirs returns false when the directory already
        // exists.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Unable to create events directory: " + dir);
        }
        // status.dat is written before the directory is returned, so every buffer's directory has
        // its snapshot.
        IoUtils.writeObjectToFile(new File(dir, STATUS_FILE_NAME), status, EventsDeviceStatus.CODER);
        return dir;
    }

    @Override
    protected boolean uploadImpl(List<SdkEvent> events, UploadData data) throws IOException {
        LOG.d("Uploading " + events.size() + " events from " + deviceStatusDir);
        try {
            // Returns true only when getResponse returns without throwing. A ResponseException is
            // logged and reported as false, so the base buffer can tell a failed upload apart; an
            // IOException passes on to the caller.
            data.client.uploadEvents(data.deviceInfo, data.deviceStatus, events).getResponse();
            return true;
        } catch (ResponseException e) {
            LOG.e("Uploading events failed", e);
            return false;
        }
    }
}
