/*
 * Stand-in for Braze's activity lifecycle listener (see com.appboy.Appboy): it has no session
 * server to report to, so the callbacks do nothing.
 */
package com.appboy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppboyLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {
    public AppboyLifecycleCallbackListener() {
        this(true, true);
    }

    /**
     * Both flags are ignored; Braze's listener uses them to register and clear its in-app message
     * manager.
     */
    public AppboyLifecycleCallbackListener(boolean registerInAppMessageManager, boolean clearInAppMessageManager) {
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
