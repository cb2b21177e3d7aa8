package com.here.mobility.sdk.core;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.here.mobility.sdk.core.log.EventUploader;
import com.here.mobility.sdk.core.log.LogEventsUploader;
import com.here.mobility.sdk.core.log.Logs;

import java.util.HashMap;
import java.util.Map;

/**
 * Responsible for scheduling all periodic tasks.
 */
public class TaskScheduler extends GcmTaskService {
    /**
     * Logged with scoping enabled, unlike the plain tagged loggers elsewhere.
     */
    private static final Logs.TaggedAndScoped LOG = Logs.taggedAndScoped(TaskScheduler.class, true);
    /**
     * These strings must match the method names declared on each task component class, because the
     * methods are found by name at runtime.
     */
    final static String INITIALIZE_TASKS_METHOD_NAME = "onInitializeTasks";
    final static String RUN_TASK_METHOD_NAME = "onRunTask";

    /**
     * Kept as strings rather than class references so core has no compile-time dependency on these
     * modules.
     */
    private static final String PPOI_SERVICE_CLASS_NAME =
            "com.here.mobility.sdk.sensorawareness.ppoi.PpoiService";
    private static final String PROBE_UPLOADER_CLASS_NAME =
            "com.here.mobility.sdk.core.probes.ProbeUploader";
    private static final String LOG_UPLOADER_CLASS_NAME = LogEventsUploader.class.getName();
    private static final String EVENT_UPLOADER_CLASS_NAME = EventUploader.class.getName();


    /**
     * A mapping between task tags and class names of corresponding task logic components.
     */
    final static Map<String, String> classNamesByTag = new HashMap<>();

    /**
     * Each tag must also be a key in classNamesByTag, or onRunTask rejects tasks scheduled under
     * it.
     */
    public static final String PPOI_TAG = "ppoi";
    public static final String PROBE_UPLOADER_TAG = "probe_uploader";
    public static final String LOG_UPLOADER_TAG = "log_uploader";
    public static final String EVENT_UPLOADER_TAG = "event_uploader";

    static {
        classNamesByTag.put(PROBE_UPLOADER_TAG, PROBE_UPLOADER_CLASS_NAME);
        classNamesByTag.put(PPOI_TAG, PPOI_SERVICE_CLASS_NAME);
        classNamesByTag.put(LOG_UPLOADER_TAG, LOG_UPLOADER_CLASS_NAME);
        classNamesByTag.put(EVENT_UPLOADER_TAG, EVENT_UPLOADER_CLASS_NAME);
    }

    /**
     * Cancels the specified task by the given tag.
     */
    public static void cancelTask(Context context, String tag) {
        LOG.i("Canceling task for " + tag);
        // Cancellation is keyed by the tag and this service class, the same pair schedule sets on
        // the task.
        com.google.android.gms.gcm.GcmNetworkManager.getInstance(context).cancelTask(tag, TaskScheduler.class);
    }

    /**
     * Invokes specified method on instance of a specified task logic component.
     *
     * <p>In order to avoid static dependency of "core" on other modules, we load the target class
     * dynamically if it's available at runtime.
     *
     * @param className Fully-qualified class name of the task component.
     * @return Result returned by {@code onRunTask()} converted to an int, or 2 if there is none.
     */
    private int invokeTask(String className, TaskParams params, AppContext context) {
        Integer results = (Integer) SdkUtils.invoke(className,
                RUN_TASK_METHOD_NAME, AppContext.class, context, TaskParams.class, params);
        // Any null result is reported as 2, the same value as an unknown tag.
        return (results != null) ? results : 2;
    }

    public static boolean schedule(AppContext context,
                                   String tag,
                                   Task.Builder task) {
        LOG.i("Scheduling task for " + tag);

        Context androidContext = context.getContext();

        // The tag and service class are set on the builder before the availability check, so the
        // builder is changed even when false is returned.
        task.setTag(tag);
        task.setService(TaskScheduler.class);

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // A non-zero availability result means nothing is submitted and the caller gets false.
        if(googleApiAvailability.isGooglePlayServicesAvailable(androidContext) != 0) {
            LOG.e("Can't schedule - Google Play Services is not available");
            return false;
        }

        com.google.android.gms.gcm.GcmNetworkManager scheduler =
                com.google.android.gms.gcm.GcmNetworkManager.getInstance(androidContext);
        scheduler.schedule(task.build());

        return true;
    }

    /**
     * {@inheritDoc}
     *
     * <p>Each of the used task classes has "onInitializeTasks" method declared. We dynamically
     * invoke that method - passing application context to it - in order to organize periodic
     * update calls corresponding to that component.
     */
    @Override
    public void onInitializeTasks() {
        // Calls that arrive before the SDK is set up are dropped, and no component is initialized.
        if (!SdkInternal.isInitialized()) {
            Log.w(LOG.TAG, "onInitializeTasks: HereMobilitySdk is not yet initialized");
            return;
        }

        LOG.d("Initializing tasks: " + classNamesByTag.keySet());

        // Every registered component is initialized, in HashMap order, which is unspecified.
        for (String className : classNamesByTag.values()) {
            SdkUtils.invoke(
                    className,
                    INITIALIZE_TASKS_METHOD_NAME,
                    AppContext.class,
                    SdkInternal.getInstance().getAppContext());
        }
    }

    /**
     * {@inheritDoc}
     *
     * <p>Based on the received tag, looks up the corresponding internal class and delegates the
     * processing of {@code params} to it.
     *
     * @return 0 for a task without a tag, 2 if the SDK is not initialized or the tag is unknown,
     * otherwise the result of the task component.
     */
    @Override
    public int onRunTask(TaskParams params) {
        // 2 is returned both here and for an unknown tag.
        if (!SdkInternal.isInitialized()) {
            Log.w(LOG.TAG, "onRunTask: HereMobilitySdk is not yet initialized");
            return 2;
        }

        String tag = params.getTag();
        // A task with no tag gets 0, unlike an unknown tag, which gets 2.
        if (tag == null) {
            LOG.w("No tag attached to a task; ignoring");
            return 0;
        }

        String className = classNamesByTag.get(tag);

        if (className == null) {
            LOG.w("Unknown task tag: " + tag);
            return 2;
        }

        LOG.d("Running task for " + tag + " (class=" + className + ")");
        return invokeTask(className, params, SdkInternal.getInstance().getAppContext());
    }
}
