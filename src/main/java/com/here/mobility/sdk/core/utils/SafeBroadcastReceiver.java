package com.here.mobility.sdk.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * A {@link BroadcastReceiver} that cannot crash. Exceptions thrown in {@link #onReceive(Context, Intent)}
 * are handled and dropped.
 */
public abstract class SafeBroadcastReceiver extends BroadcastReceiver {

    protected abstract void onSafeReceive(Context context, Intent intent);

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            onSafeReceive(context, intent);
        } catch (Throwable t) {
            Log.e(getClass().getSimpleName(), "Error receiving broadcast", t);
        }
    }
}
