/*
 * Routes lifecycle events to a BackgroundPresenter. ON_DESTROY calls onDetachView(), ON_RESUME
 * calls resume() and ON_PAUSE calls pause(). Other events and ON_ANY dispatches do nothing. Each
 * call first asks the optional MethodCallsLogger for approval.
 */
package com.here.mobility.navigation.background;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BackgroundPresenter_LifecycleAdapter implements GeneratedAdapter {
    final BackgroundPresenter mReceiver;

    BackgroundPresenter_LifecycleAdapter(BackgroundPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY pass has no handlers here, so it exits early.
        if (onAny) {
            return;
        }
        // Each branch returns after its call, so at most one receiver method runs per dispatch.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // A null logger means no approval step; otherwise approveCall with the method name and
            // kind 1 gates the call.
            if (!hasLogger || logger.approveCall("onDetachView", 1)) {
                mReceiver.onDetachView();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("resume", 1)) {
                mReceiver.resume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("pause", 1)) {
                mReceiver.pause();
            }
            return;
        }
    }
}
