package com.nokia.maps;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the map engine's thread dispatcher: posts and delays go to the main looper,
 * dispatch runs a task on the engine's worker thread.
 */
public final class ThreadDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final java.util.concurrent.ExecutorService ENGINE =
            java.util.concurrent.Executors.newSingleThreadExecutor();

    private ThreadDispatcher() {
    }

    public static void dispatch(Runnable task) {
        ENGINE.execute(task);
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }

    public static void removeCallbacks(Runnable task) {
        MAIN.removeCallbacks(task);
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
