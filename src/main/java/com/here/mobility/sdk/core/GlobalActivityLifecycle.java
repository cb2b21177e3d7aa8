/*
 * Keeps a process-wide count of started activities. The single shared instance registers itself
 * once with the Application through init. After that the framework calls onActivityStarted and
 * onActivityStopped, which raise and lower the count under the instance lock. The other lifecycle
 * callbacks are left empty.
 */
package com.here.mobility.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities for the whole process: how many are started, that is whether the
 * app is in the foreground. Registered once, on SDK initialization.
 */
class GlobalActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    private static final GlobalActivityLifecycle INSTANCE = new GlobalActivityLifecycle();

    /**
     * Makes init idempotent, so a second call does not register the callbacks twice and count
     * every start twice.
     */
    private boolean registered = false;
    /**
     * Goes up on each start and down on each stop, so above zero means at least one activity is
     * started.
     */
    private int startedActivities = 0;

    static GlobalActivityLifecycle get() {
        return INSTANCE;
    }

    synchronized void init(Application app) {
        if (!registered) {
            app.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
