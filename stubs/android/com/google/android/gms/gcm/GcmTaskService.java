/*
 * No stub here ever calls onInitializeTasks, while Play services does.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Play Services' GcmTaskService (play-services-gcm is not served): the service whose
 * {@link #onRunTask} {@link GcmNetworkManager} calls, on a worker thread, for each task it runs.
 */
public abstract class GcmTaskService extends Service {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    /** Runs one task; returns one of the RESULT_ values. */
    public abstract int onRunTask(TaskParams params);

    /** Called when scheduled tasks were lost and must be scheduled again. */
    public void onInitializeTasks() {
    }

    /** Gives the service created by {@link GcmNetworkManager} the application as its context. */
    void attach(Context context) {
        attachBaseContext(context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
