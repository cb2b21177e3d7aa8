package com.nokia.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the map engine's main-thread helper. register / ensureInitialized / loadClass
 * initialize a public SDK class, whose static block hands its factory to the implementation
 * layer; execute runs a task on the main thread.
 */
public final class MainThreadExecutor {
    private MainThreadExecutor() {
    }

    public static void register(Class<?> publicClass) {
        ensureInitialized(publicClass);
    }

    public static void loadClass(Class<?> publicClass) {
        ensureInitialized(publicClass);
    }

    public static void ensureInitialized(Class<?> publicClass) {
        try {
            Class.forName(publicClass.getName(), true, publicClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    public static int generateViewId() {
        return View.generateViewId();
    }
}
