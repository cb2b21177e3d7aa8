/*
 * Connects an ObjectDiskBuffer to a scheduled task identified by taskTag. Subclasses say whether
 * the owner is active, which buffer to use and how to build the task. Initialization schedules the
 * task, each run uploads the buffer, and the task is cancelled once the owner is inactive and the
 * buffer is empty.
 */
package com.here.mobility.sdk.core.utils;

import android.content.Context;

import com.google.android.gms.gcm.Task;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.TaskScheduler;
import com.here.mobility.sdk.core.log.Logs;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Uploads the contents of an {@link ObjectDiskBuffer} using the provided {@link Task}.
 */
@SuppressWarnings("PackageVisibleInnerClass")
public abstract class ObjectUploadTask<E> {

    private static final String LOG_TAG = "ObjectUploadTask";

    private final String taskTag;

    public ObjectUploadTask(String taskTag) {
        this.taskTag = CodeConditions.requireNonNull(taskTag, "taskTag");
    }

    protected abstract boolean isOwnerActive(Context context);

    protected abstract ObjectDiskBuffer<?, E> getObjectStorage(Context context)
            throws FileNotFoundException;

    protected abstract Task.Builder createTask();

    public void onInitializeTasks(AppContext appContext) {
        Context context = appContext.getContext();

        try {
            // The storage is opened only when the owner is inactive, so the task is still
            // scheduled after a restart if leftover data remains.
            if (isOwnerActive(context) || !getObjectStorage(context).isEmpty()) {
                // Also schedule when data is left over in storage from an earlier run
                schedule(appContext);
            }
        } catch (IOException e) {
            Logs.e(LOG_TAG, "Unable to access object storage for " + taskTag, e);
        }
    }

    /**
     * @return 0 if the upload succeeded, 1 otherwise
     */
    public int onRunTask(AppContext appContext, E endpoint) {
        Context context = appContext.getContext();
        boolean uploadSuccessful;

        try {
            ObjectDiskBuffer<?, E> object = getObjectStorage(context);
            // upload reports failure by returning false. IOException here comes only from
            // getObjectStorage or isEmpty.
            uploadSuccessful = object.upload(endpoint);

            // If recording is complete, and all data has been uploaded, cancel the task
            if (!isOwnerActive(context) && object.isEmpty()) {
                // Cancelling only when the buffer is empty keeps the task running until records
                // written after an upload are also sent.
                cancel(context);
            }
        } catch (IOException e) {
            Logs.e(LOG_TAG, "Unable to access object storage for " + taskTag, e);
            // A successful upload still returns 1 if isEmpty then throws.
            return 1;
        }

        return uploadSuccessful ? 0 : 1;
    }

    public void scheduleIfActive(Context context) {
        if (isOwnerActive(context)) {
            schedule(new AppContext(context));
        }
    }

    public void schedule(AppContext appContext) {
        // createTask is called on every schedule, so the task reflects the subclass's current
        // settings.
        TaskScheduler.schedule(appContext, taskTag, createTask());
    }

    private void cancel(Context context) {
        TaskScheduler.cancelTask(context, taskTag);
    }

}
