/*
 * Supplies the Android calls ObjectServiceRecorder uses to reach a record service. Subclasses name
 * the service class, and the methods bind to it, start it with one object, or send one object over
 * a bound Messenger. Each object is stored under ObjectRecordService.LOG_EVENT_KEY so the service
 * reads it back.
 */
package com.here.mobility.sdk.core.log;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

public abstract class RecordServiceAdapter<T extends Parcelable> {
    private static final String LOG_TAG = RecordServiceAdapter.class.getSimpleName();

    public abstract Class<? extends ObjectRecordService> getServiceClass();

    public void bindService(Context context, ServiceConnection conn) {
        final Intent intent = new Intent(context, getServiceClass());
        // BIND_AUTO_CREATE creates the service if it is not running; BIND_NOT_FOREGROUND keeps the
        // binding from raising the service to foreground scheduling priority.
        context.bindService(intent, conn, Context.BIND_AUTO_CREATE | Context.BIND_NOT_FOREGROUND);
    }

    public void createService(Context context, T object) {
        Intent intent = new Intent(context, getServiceClass());
        intent.putExtra(ObjectRecordService.LOG_EVENT_KEY, object);
        // startService may throw IllegalStateException, which ObjectServiceRecorder catches and
        // answers by queueing the object.
        context.startService(intent);
    }

    public void sendObject(Messenger messenger, T object) {
        try {
            Bundle data = new Bundle();
            data.putParcelable(ObjectRecordService.LOG_EVENT_KEY, object);
            Message msg = Message.obtain();
            msg.setData(data);
            messenger.send(msg);
        } catch (final RemoteException e) {
            Log.e(LOG_TAG, "Error sending event", e);
        }
    }
}
