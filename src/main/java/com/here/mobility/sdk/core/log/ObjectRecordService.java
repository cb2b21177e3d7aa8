/*
 * Base for a service that receives Parcelable objects from other components and hands each one to
 * recordLocal. Objects arrive by two routes. One is an extra on a start intent, handled in
 * onStartCommand. The other is a Bundle inside a Message sent to the bound Messenger, handled by
 * ServiceHandler on the thread that created it in onBind, which for service callbacks is the main
 * thread. Both routes read the same LOG_EVENT_KEY.
 */
package com.here.mobility.sdk.core.log;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.here.mobility.sdk.common.util.CodeConditions;

import java.lang.ref.WeakReference;

abstract class ObjectRecordService<T extends Parcelable> extends Service {
    static final String LOG_EVENT_KEY = "log_event";

    /**
     * Created lazily on the first bind and then reused, so every bound client talks to the same
     * handler.
     */
    private Messenger messenger;

    @Nullable
    @Override public IBinder onBind(Intent intent) {
        if(messenger == null) {
            messenger = new Messenger(new ServiceHandler<T>(this));
        }
        return messenger.getBinder();
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no event; START_NOT_STICKY on both paths keeps the system from
        // restarting the service to redeliver intents.
        if(intent == null) {
            return START_NOT_STICKY;
        }
        // assume this is called from RecordServiceAdapter.createService()
        final T event = intent.getParcelableExtra(LOG_EVENT_KEY);
        recordLocal(event);
        return START_NOT_STICKY;
    }

    abstract void recordLocal(T log);

    private static class ServiceHandler<T extends Parcelable> extends Handler {
        /**
         * The weak reference lets the service be collected; messages that arrive after that are
         * dropped.
         */
        private final WeakReference<ObjectRecordService<T>> serviceRef;

        ServiceHandler(final ObjectRecordService<T> service) {
            this.serviceRef = new WeakReference<>(service);
        }

        @Override public void handleMessage(Message msg) {
            final ObjectRecordService<T> service = serviceRef.get();
            if (service == null) return;
            final Bundle data = msg.getData();
            // The class loader lets the Bundle unparcel T types defined in the app rather than in
            // the framework.
            data.setClassLoader(ObjectRecordService.class.getClassLoader());
            // A message without the key fails here instead of reaching recordLocal with null.
            service.recordLocal(CodeConditions.requireNonNull(data.getParcelable(LOG_EVENT_KEY)));
        }
    }
}
