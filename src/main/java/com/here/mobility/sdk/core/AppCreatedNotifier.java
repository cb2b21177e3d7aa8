/*
 * Writes one info log line when the SDK has initialized in a process, naming the app's package and
 * adding a marker when it is the agent process.
 */
package com.here.mobility.sdk.core;

import android.app.Application;

import com.here.mobility.sdk.core.log.Logs;

/**
 * Reports the end of the SDK's initialization in an app process.
 */
class AppCreatedNotifier {

    private static final Logs.Tagged LOG = Logs.tagged(AppCreatedNotifier.class);

    static void onAppCreated(Application app, boolean isHereAgentProcess) {
        LOG.i("SDK initialized in " + app.getPackageName() + (isHereAgentProcess ? " (agent process)" : ""));
    }
}
