/*
 * Uploads SDK events buffered on disk, grouped by device metadata directory, through a periodic
 * background task. init or onInitializeTasks schedule the task, and each onRunTask run walks every
 * metadata directory and reads its metadata. For each status subdirectory except the one the live
 * EventDiskBuffer is writing to, it reads the device status and hands both to an EventDiskBuffer
 * for upload over one shared EventsClient. Uploaded or unreadable status directories are deleted,
 * failed ones stay for the next run, and the client is shut down at the end of every run.
 */
package com.here.mobility.sdk.core.log;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.TaskParams;
import com.here.mobility.sdk.common.serialization.StreamInput;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.common.util.IoUtils;
import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.TaskScheduler;
import com.here.mobility.sdk.core.utils.EventsUtils;
import com.here.mobility.sdk.events.v1.DeviceInfo;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Uploader for {@link SdkEvent}-s.
 */
public class EventUploader {
    private static final Logs.TaggedAndScoped LOG = new Logs.TaggedAndScoped(EventUploader.class.getSimpleName(), true);

    /**
     * The period is 12 hours (43200 seconds); with the 11-hour flex (39600 seconds) the scheduler
     * may run the task anywhere in the last 11 hours of each period, that is between 1 and 12
     * hours into it.
     */
    private static final long PERIODIC_TASK_SECONDS = TimeUnit.HOURS.toSeconds(12);
    private static final long FLEX_TASK_SECONDS = TimeUnit.HOURS.toSeconds(11);

    /**
     * Schedules the periodic events upload task.
     */
    private static void scheduleTask(final AppContext app) {
        LOG.d("Scheduling events upload task");

        // The task is registered under the tag event_uploader. With updateCurrent false, an
        // already scheduled task with that tag is kept rather than replaced, so repeated calls do
        // not reset its timing, and persisted keeps the schedule across device reboots.
        TaskScheduler.schedule(app, "event_uploader", new PeriodicTask.Builder()
                .setPeriod(PERIODIC_TASK_SECONDS)
                .setFlex(FLEX_TASK_SECONDS)
                .setRequiredNetwork(1)
                .setUpdateCurrent(false)
                .setPersisted(true));
    }

    /**
     * Do any work necessary for event uploading -- this schedules the upload task.
     */
    public static void init(final AppContext app) {
        // Scheduling is skipped when isHereAgentProcess reports true; in that process Events
        // appends directly to EventDiskBuffer instead.
        if (!SdkInternal.getInstance().isHereAgentProcess()) {
            scheduleTask(app);
        }
    }

    /**
     * Reports whether statusDir belongs to the currently valid EventDiskBuffer, which is still
     * being written and so must not be uploaded or deleted; when no valid buffer exists, no
     * directory counts as current.
     */
    static boolean isCurrentStatusDir(final File statusDir) {
        final EventDiskBuffer mgr = EventDiskBuffer.getCurrentIfValid();
        return (mgr != null) && mgr.getDeviceStatusDir().equals(statusDir);
    }

    /**
     * Schedules the upload task.
     */
    @Keep
    public static void onInitializeTasks(final AppContext app) {
        // Unlike init, this reschedules without checking the process.
        scheduleTask(app);
    }

    /**
     * Entry point for the scheduled task; taskParams is not used, and every status directory gets
     * a fresh EventDiskBuffer through the constructor reference.
     */
    @Keep
    public static int onRunTask(final AppContext appContext, final TaskParams taskParams) {
        return onRunTaskInternal(appContext, EventDiskBuffer::new);
    }

    /**
     * Run upload task. Returns 0 when all metadata directories were handled, 1 otherwise.
     */
    static int onRunTaskInternal(final AppContext app,
                                 final Functions.Function<File, EventDiskBuffer> eventDiskBufferFactory)  {
        LOG.d("Events upload task running");

        // Cleared only when some directory's metadata file cannot be read; an IOException from
        // listing the directories is logged and the run still returns 0.
        boolean success = true;
        final EventsClient client = EventsClient.newInstance();
        try {
            final Context context = app.getContext();
            for (final File metadataDir : EventsUtils.getAllMetadataDirectories(context)) {
                LOG.d("Upload events from metadata dir " + metadataDir);

                // The non-short-circuit &= keeps later directories uploading after an earlier one
                // fails.
                success &= uploadEventForMetadata(context, metadataDir, client, eventDiskBufferFactory);
            }
        } catch (final IOException e) {
            LOG.e("Error sending events", e);
        } finally {
            // One client serves every directory in the run and is shut down here even when listing
            // throws.
            client.shutdown();
        }
        return success ? 0 : 1;
    }

    /**
     * Read current device status from EventsDiskBuffer directory.
     */
    static EventsDeviceStatus readDeviceStatus(final File statusDir) throws IOException {
        // Each status directory keeps its EventsDeviceStatus in a file named status.dat, decoded
        // with EventsDeviceStatus.CODER so older formats stay readable.
        return StreamInput.readFrom(IoUtils.newBufferedFileInputStream(
            new File(statusDir, "status.dat")), EventsDeviceStatus.CODER, true);
    }

    /**
     * Read device metadata from EventsDiskBuffer metadata directory.
     */
    private static EventsDeviceMetadata readMetadata(final File metadataDir) throws IOException {
        return StreamInput.readFrom(IoUtils.newBufferedFileInputStream(LogsUtils.getMetadataFile(metadataDir)),
            EventsDeviceMetadata.CODER, true);
    }

    /**
     * Remove metadata directory unless it is the current device metadata directory.
     */
    private static void removeMetadataDirIfNotUsed(final Context context, final File metadataDir) {
        try {
            // The directory still in use as the device metadata directory is never removed; if
            // locating it throws, nothing is removed and the error is only logged.
            if (!EventDiskBuffer.getDeviceMetadataDir(context).equals(metadataDir)) {
                LOG.v("Remove metadata dir " + metadataDir);
                IoUtils.removeDirRecursively(metadataDir);
            }
        } catch (final IOException e) {
            LOG.e("Error removing metadata dir", e);
        }
    }

    /**
     * Uploads events for device metadata directory.
     */
    private static boolean uploadEventForMetadata(final Context context,
                                                  final File metadataDir,
                                                  final EventsClient client,
                                                  final Functions.Function<File, EventDiskBuffer> eventDiskBufferFactory) {
        EventsDeviceMetadata metadata;
        try {
            // Without metadata there is no DeviceInfo to send with any status directory, so the
            // whole metadata directory is deleted and the run reports failure.
            metadata = readMetadata(metadataDir);
        } catch (IOException e) {
            LOG.e("Cannot read from metadata directory " + metadataDir, e);
            IoUtils.removeDirRecursively(metadataDir);
            return false;
        }
        final DeviceInfo deviceInfo = EventsProtocol.encodeDeviceInfo(metadata);
        // Only subdirectories count as status directories, and the one in active use is excluded
        // so a buffer still receiving events is neither uploaded nor removed.
        final File[] statusDirs = metadataDir.listFiles(file -> file.isDirectory() && !isCurrentStatusDir(file));
        boolean allUploaded = true;
        for (final File statusDir : statusDirs) {
            try {
                final EventsDeviceStatus deviceStatus = readDeviceStatus(statusDir);
                final EventDiskBuffer eventDiskBuffer = eventDiskBufferFactory.apply(statusDir);
                // A successful upload deletes the status directory so its events are not sent
                // twice; a false result keeps it on disk for the next run and blocks removal of
                // the metadata directory.
                if (eventDiskBuffer.upload(new EventDiskBuffer.UploadData(client, deviceStatus, deviceInfo))) {
                    IoUtils.removeDirRecursively(statusDir);
                } else {
                    allUploaded = false;
                }
            } catch (final IOException e) {
                // An unreadable status directory is deleted and, unlike a failed upload, leaves
                // allUploaded unchanged.
                LOG.e("Cannot read from status directory " + statusDir, e);
                IoUtils.removeDirRecursively(statusDir);
            }
        }
        // Example: of three status directories, two upload and one returns false; the two are
        // deleted, the third stays, and the metadata directory is kept.
        if (allUploaded) {
            removeMetadataDirIfNotUsed(context, metadataDir);
        }
        return true;
    }
}
