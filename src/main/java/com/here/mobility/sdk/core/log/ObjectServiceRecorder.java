/*
 * Forwards Parcelable objects to an ObjectRecordService. Before a connection exists, it starts the
 * service with each object and binds in the background; once bound, it sends objects directly over
 * the Messenger. The messenger, isBinding and the queue are guarded by the recorder's own monitor,
 * which both record and the connection callbacks take.
 */
package com.here.mobility.sdk.core.log;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcelable;
import android.util.Log;

import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.core.AppContext;

import java.util.ArrayList;
import java.util.List;

public class ObjectServiceRecorder<T extends Parcelable> {
    private static final String LOG_TAG = ObjectServiceRecorder.class.getSimpleName();

    private final AppContext appContext;
    private final RecordServiceAdapter<T> serviceCreator;
    /**
     * Holds the objects whose service start was refused, in arrival order, until the connection
     * replays them.
     */
    private final List<T> queuedEvents = new ArrayList<>();

    private final ServiceConnection conn = new ServiceConnection() {
        @Override public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (ObjectServiceRecorder.this) {
                Log.v(LOG_TAG, "Connected to log service");
                messenger = new Messenger(service);
                isBinding = false;
                // Each replayed record now sees a non-null messenger and sends the object
                // directly. The monitor is reentrant, so the nested synchronized call does not
                // block.
                for(final T event : queuedEvents) {
                    record(event);
                }
                queuedEvents.clear();
            }
        }

        @Override public void onServiceDisconnected(ComponentName name) {
            synchronized (ObjectServiceRecorder.this) {
                Log.v(LOG_TAG, "Disconnected from log service");
                // After a disconnect, the next record falls back to start-and-bind. Because
                // isBinding was cleared on connect, bindService is called again.
                messenger = null;
            }
        }
    };

    private Messenger messenger;
    private boolean isBinding = false;

    public ObjectServiceRecorder(final AppContext appContext, RecordServiceAdapter<T> serviceCreator) {
        this.appContext = CodeConditions.requireNonNull(appContext, "context");
        this.serviceCreator = serviceCreator;
    }

    public synchronized void record(final T object) {
        if (messenger == null) {
            // Starting the service may be refused; such objects are queued until the service is bound.
            try {
                // An accepted start delivers the object through onStartCommand, so it is not
                // queued as well.
                serviceCreator.createService(appContext.getContext(), object);
            } catch (final IllegalStateException e) {
                queuedEvents.add(object);
            }
            // Keeps a single bind request outstanding. For example, three records before the
            // connection make three start attempts but only one bindService call.
            if (!isBinding) {
                isBinding = true;
                serviceCreator.bindService(appContext.getContext(), conn);
            }
        } else {
            serviceCreator.sendObject(messenger, object);
        }
    }
}
