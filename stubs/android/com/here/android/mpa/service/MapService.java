package com.here.android.mpa.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the map SDK's MapService, the Android service the engine runs in. The stand-in
 * engine runs in the app's process, so there is nothing to bind to.
 */
public class MapService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) { return START_NOT_STICKY; }
}
