/*
 * Each task service is built here with its no-argument constructor, attached to the application
 * and kept until the process ends, so its onDestroy never runs. The manifest is not read either,
 * so a service that Play services would reject as undeclared still runs.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Play Services' GcmNetworkManager (play-services-gcm is not served). Scheduled tasks
 * are kept in memory (they do not outlive the process) and timed on the main looper: a one-off task
 * runs at the start of its window and again after the same delay while it asks to be rescheduled,
 * a periodic task at the end of every period. Each run calls the task's service onRunTask on a
 * worker thread. Network and charging requirements are not checked.
 */
public class GcmNetworkManager {

    private static final String TAG = "GcmNetworkManager";

    private static GcmNetworkManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** Scheduled runs by service and tag. */
    private final Map<String, Runnable> scheduled = new HashMap<>();
    private final Map<String, GcmTaskService> services = new HashMap<>();

    private GcmNetworkManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new GcmNetworkManager(context);
        }
        return instance;
    }

    public synchronized void schedule(Task task) {
        String key = key(task.serviceName, task.tag);
        if (scheduled.containsKey(key) && !task.updateCurrent) {
            return;
        }
        cancel(key);
        post(key, task, task.firstDelayMs());
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        cancel(key(service.getName(), tag));
    }

    private static String key(String serviceName, String tag) {
        return serviceName + "/" + tag;
    }

    private void cancel(String key) {
        Runnable run = scheduled.remove(key);
        if (run != null) {
            handler.removeCallbacks(run);
        }
    }

    private void post(String key, Task task, long delayMs) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                synchronized (GcmNetworkManager.this) {
                    if (scheduled.get(key) != this) {
                        return;
                    }
                    if (task.periodMs() > 0) {
                        post(key, task, task.periodMs());
                    } else {
                        scheduled.remove(key);
                    }
                }
                worker.execute(() -> runTask(key, task));
            }
        };
        scheduled.put(key, run);
        handler.postDelayed(run, delayMs);
    }

    private void runTask(String key, Task task) {
        int result;
        try {
            result = service(task.serviceName).onRunTask(new TaskParams(task.tag));
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.e(TAG, "Task " + key + " failed", e);
            result = GcmTaskService.RESULT_FAILURE;
        }
        if (result == GcmTaskService.RESULT_RESCHEDULE && task.periodMs() == 0) {
            synchronized (this) {
                if (!scheduled.containsKey(key)) {
                    post(key, task, task.firstDelayMs());
                }
            }
        }
    }

    private synchronized GcmTaskService service(String serviceName) throws ReflectiveOperationException {
        GcmTaskService service = services.get(serviceName);
        if (service == null) {
            service = (GcmTaskService) Class.forName(serviceName).getDeclaredConstructor().newInstance();
            service.attach(context);
            service.onCreate();
            services.put(serviceName, service);
        }
        return service;
    }
}
