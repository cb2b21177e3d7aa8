/*
 * Forwards lifecycle events to an MpaMapView: ON_RESUME calls resume() and ON_PAUSE calls pause(),
 * while every other event and any ON_ANY dispatch does nothing.
 */
package com.here.mobility.navigation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MpaMapView_LifecycleAdapter implements GeneratedAdapter {
    final MpaMapView mReceiver;

    MpaMapView_LifecycleAdapter(MpaMapView receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler is registered for ON_ANY, so that dispatch returns before the event checks.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, approveCall decides whether this named method may run; without one
            // the call always proceeds.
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
