// Stand-in for Firebase Cloud Messaging's service (the served firebase-messaging needs a newer AndroidX
// than this build links): the messages and new tokens that reach the app as
// "com.google.firebase.MESSAGING_EVENT" intents are handed to onMessageReceived / onNewToken, as the
// real service does with what Google's servers deliver.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    /** Extra naming the new registration token when an event carries one instead of a message. */
    public static final String EXTRA_TOKEN = "token";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            if (token != null) {
                // Both callbacks run on the thread that calls onStartCommand, the main thread,
                // where Firebase calls them on a background thread.
                onNewToken(token);
            } else {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
