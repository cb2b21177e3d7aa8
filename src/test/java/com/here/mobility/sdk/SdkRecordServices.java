/*
 * Tells the application's Robolectric shadow which component and binder answer bindService for the
 * events intent and for the log intent, so the SDK connects to both inside the one test process.
 */
package com.here.mobility.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import com.here.mobility.sdk.core.log.EventsService;
import com.here.mobility.sdk.core.log.LogService;

import org.robolectric.Robolectric;

/**
 * Binds the SDK's record services, which run in its :agent process, as the system would:
 * Robolectric hands out a null binder and runs one process. EventsService is the real one; LogService
 * drops what it gets, since in this one process its own logging would come back to it (in the agent
 * process that logging goes straight to the disk buffer). Call before MobilitySdk.init.
 */
public final class SdkRecordServices {

    /** The bound events service, held as the system holds it. */
    private static Service eventsService;

    public static void bind(Application app) {
        // The service is created through Robolectric and kept in the static field, so the instance
        // whose onBind binder is handed out stays reachable.
        eventsService = Robolectric.setupService(EventsService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, EventsService.class),
                new ComponentName(app, EventsService.class), eventsService.onBind(null));
        // The Handler overrides no handleMessage and has no callback, so every message sent
        // through this Messenger is delivered on the main looper and dropped.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, LogService.class),
                new ComponentName(app, LogService.class), new Messenger(new Handler(Looper.getMainLooper())).getBinder());
    }

    private SdkRecordServices() {
    }
}
