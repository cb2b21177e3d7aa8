package com.here.android.mpa.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the map SDK's MapEngine. There is no native engine to load: init keeps the
 * application context for the other stand-ins and reports success on the main thread, as the
 * engine does once it is up. Credentials are whatever the app set beforehand; none are checked.
 */
public class MapEngine {
    private static final MapEngine INSTANCE = new MapEngine();
    private static volatile Context context;

    private MapEngine() {}

    public static MapEngine getInstance() { return INSTANCE; }

    public static boolean isInitialized() { return context != null; }

    static Context context() { return context; }

    public void init(ApplicationContext applicationContext, final OnEngineInitListener listener) {
        context = applicationContext.get();
        com.nokia.maps.MapsEngine.init(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onEngineInitializationCompleted(OnEngineInitListener.Error.NONE);
            }
        });
    }

    /** The stand-in engine is online unless the app switched it off (MapsEngine). */
    public static boolean isOnlineEnabled() { return com.nokia.maps.MapsEngine.isOnline(); }

    /**
     * Empty here, as there is no engine to resume or pause; the SDK's MapEngine does both.
     */
    public void onResume() {}

    public void onPause() {}
}
