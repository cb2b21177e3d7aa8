/*
 * Counts activities that are started but not yet stopped, and reports app-wide transitions to
 * subclasses, which only implement onForeground and onBackground. The other lifecycle callbacks
 * are left empty.
 */
package com.here.mobility.catbus.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class LifeCycleMonitor : Application.ActivityLifecycleCallbacks {
    private var activeCount = 0

    abstract fun onForeground()

    abstract fun onBackground()

    override fun onActivityStarted(activity: Activity?) {
        // The post-increment compares the old value, so only a start from 0 (giving 1) calls
        // onForeground.
        if (activeCount++ == 0) {
            onForeground()
        }
    }

    override fun onActivityStopped(activity: Activity?) {
        // The pre-decrement compares the new value, so only the stop that goes from 1 to 0 calls
        // onBackground.
        if (--activeCount == 0) {
            onBackground()
        }
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun onActivityResumed(activity: Activity?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity?) {
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
    }
}
