/*
 * Uploads buffered log events from disk in a background one-off task, and schedules that task.
 * init schedules it except in the agent process, and scheduleTask builds the task's parameters.
 * onRunTask does the work: it lists every disk buffer, uploads each through one shared LogsClient,
 * purges each buffer's old logs, and shuts the client down whether or not an IOException was
 * thrown. The two entry points marked @Keep keep their names through code shrinking.
 */
package com.here.mobility.sdk.core.log;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.TaskParams;
import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.BuildConfig;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.TaskScheduler;

import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

public class LogEventsUploader {

    private final static String LOG_TAG = LogEventsUploader.class.getSimpleName();

    public static void init(final AppContext context) {
        if (!SdkInternal.getInstance().isHereAgentProcess()) {
            scheduleTask(context);
        }
    }

    @Keep
    public static void onInitializeTasks(final AppContext context) {
        scheduleTask(context);
    }

    @Keep
    public static int onRunTask(final AppContext context, final TaskParams taskParams) {

        Log.d(LOG_TAG, "Logs upload task running");

        final Context appContext = context.getContext();
        // Stays true unless an upload returns false or listing the buffers throws; purge failures
        // never change it.
        boolean success = true;
        LogsClient logsClient = LogsClient.newInstance();

        try {
            final Collection<LogEventDiskBuffer> logBuffers = LogEventDiskBuffer.getAll(appContext);

            Log.d(LOG_TAG, "Log buffers: " + logBuffers);
            for (LogEventDiskBuffer logBuffer : logBuffers) {
                if (!logBuffer.upload(logsClient)) {
                    success = false;
                    Log.e(LOG_TAG, "Error uploading log disk: " + logBuffer);
                }
                // Purging runs even after a failed upload, and its IOException is logged and
                // swallowed so the remaining buffers are still processed.
                try {
                    Log.d(LOG_TAG, "Purging old logs from " + logBuffer);
                    logBuffer.purgeOldLogs();
                } catch (final IOException ex) {
                    Log.e(LOG_TAG, "Error purging old logs: " + logBuffer);
                }

            }
        } catch (final IOException ex) {
            Log.d(LOG_TAG, "Error retrieving log disk buffers", ex);
            success = false;
        } finally {
            // In finally so the client is shut down on IOException as well as on success.
            logsClient.shutdown();
        }

        // 0 when every buffer was uploaded, 1 otherwise
        return success ? 0 : 1;
    }

    static void scheduleTask(final AppContext context) {
        // The window opens one hour (3600 s) and closes two hours (7200 s) after scheduling.
        // Charging is required only in non-debug builds. setUpdateCurrent(false) leaves an already
        // scheduled task with the same tag in place instead of replacing it, so repeated calls do
        // not keep pushing the window back. setPersisted keeps the task across device reboots.
        final OneoffTask.Builder task = new OneoffTask.Builder()
                .setExecutionWindow(TimeUnit.HOURS.toSeconds(1), TimeUnit.HOURS.toSeconds(2))
                .setRequiredNetwork(1)
                .setRequiresCharging(!BuildConfig.DEBUG)
                .setUpdateCurrent(false)
                .setPersisted(true);

        TaskScheduler.schedule(context, "log_uploader", task);
    }

}
