/*
 * Schedules periodic uploading of probes that are stored in the recorder's on-disk event buffer,
 * using a Google Play services GCM periodic task. The inner ObjectUploadTask ties three sources
 * together: the repository decides whether probing is active, the recorder supplies the buffer,
 * and the send period, required network and charging fields shape the task. The static entry
 * points build a fresh instance on every call, so they always schedule with the default
 * properties. Only configureSendProperties changes those properties, and it then reschedules from
 * that same instance.
 */
package com.here.mobility.sdk.core.probes;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;
import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.core.utils.ObjectDiskBuffer;
import com.here.mobility.sdk.core.utils.ObjectUploadTask;

import java.util.concurrent.TimeUnit;

/**
 * A task for uploading recorded probes.
 */
public class ProbeUploader {

    private static final Logs.TaggedAndScoped LOG = Logs.taggedAndScoped(ProbeManager.class, true);

    private final AppContext appContext;
    private final ProbeRepository probeRepository;
    private final ProbeRecorder probeRecorder;

    /**
     * Default is one hour, 3600 seconds; setPeriod on the GCM builder takes seconds.
     */
    private long sendPeriodSec = TimeUnit.HOURS.toSeconds(1);

    /**
     * Passed unchanged to setRequiredNetwork.
     */
    private int sendRequiredNetwork = 1;

    private boolean sendRequiresCharging = true;

    private ProbeUploader(AppContext appContext,
                          ProbeRepository probeRepository,
                          ProbeRecorder probeRecorder) {
        this.appContext = appContext;
        this.probeRepository = probeRepository;
        this.probeRecorder = probeRecorder;
    }

    private long getSendPeriod() {
        return sendPeriodSec;
    }

    private int getSendRequiredNetwork() {
        return sendRequiredNetwork;
    }

    private boolean getSendRequiresCharging() {
        return sendRequiresCharging;
    }

    /**
     * Create a new instance of the probe uploader
     *
     * @return the new instance
     */
    public static ProbeUploader newInstance() {
        AppContext appContext = SdkInternal.getInstance().getAppContext();

        return new ProbeUploader(
                appContext,
                ProbeRepository.newInstance(appContext),
                ProbeRecorder.newInstance(appContext));
    }


    @Keep
    public static void onInitializeTasks(AppContext appContext) {
        // A new instance carries the defaults, so tasks scheduled at initialization ignore any
        // earlier configureSendProperties call.
        ProbeUploader.newInstance().eventUploadTask.onInitializeTasks(appContext);
    }

    @Keep
    public static int onRunTask(AppContext appContext, TaskParams event) {
        // The event is not read; a null endpoint reaches ObjectDiskBuffer.upload, which hands it
        // to uploadImpl.
        return ProbeUploader.newInstance().eventUploadTask.onRunTask(appContext, null);
    }

    private void setSendPeriod(long sendPeriodSec) {
        this.sendPeriodSec = sendPeriodSec;
    }

    private void setSendRequiredNetwork(int sendRequiredNetwork) {
        this.sendRequiredNetwork = sendRequiredNetwork;
    }

    private void setSendRequiresCharging(boolean sendRequiresCharging) {
        this.sendRequiresCharging = sendRequiresCharging;
    }

    /**
     * All three fields must be set before scheduling, because createTask reads them when the task
     * is built. Nothing is scheduled while the repository is inactive.
     */
    void configureSendProperties(long sendPeriodSec, int sendRequiredNetwork, boolean sendRequiresCharging) {
        setSendPeriod(sendPeriodSec);
        setSendRequiredNetwork(sendRequiredNetwork);
        setSendRequiresCharging(sendRequiresCharging);

        eventUploadTask.scheduleIfActive(appContext.getContext());
    }

    void scheduleIfActive() {
        eventUploadTask.scheduleIfActive(appContext.getContext());
    }

    /**
     * This initializer runs before the constructor body assigns the fields. That order is harmless
     * because the overrides read probeRepository and probeRecorder only when they are called.
     */
    private final ObjectUploadTask<Void> eventUploadTask = new ObjectUploadTask<Void>("probe_uploader") {

        @Override
        protected boolean isOwnerActive(Context context) {
            return probeRepository.isActive();
        }

        @Override
        protected ObjectDiskBuffer<?, Void> getObjectStorage(Context context) {
            return probeRecorder.getEventBuffer();
        }

        @Override
        protected Task.Builder createTask() {
            // setUpdateCurrent(true) asks the scheduler to replace a pending task with the same
            // tag, so a new period takes effect.
            return new PeriodicTask.Builder()
                    .setPeriod(getSendPeriod())
                    .setRequiredNetwork(getSendRequiredNetwork())
                    .setRequiresCharging(getSendRequiresCharging())
                    .setUpdateCurrent(true);

        }
    };

}
