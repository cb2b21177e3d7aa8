// Stand-in for Firebase's instance id (not served at the versions this build links): holds this
// install's registration token; deleting the instance id makes a new token, which reaches the app's
// messaging service as the real one does.
package com.google.firebase.iid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;
import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** Drops the current token; a new one is made and delivered to the app's messaging service. */
    public void deleteInstanceId() {
        // Declares no IOException and does no network work, unlike Firebase's blocking
        // deleteInstanceId; the new token reaches only the first service answering the messaging
        // action, and none if no app is initialized.
        String newToken;
        synchronized (this) {
            token = UUID.randomUUID().toString();
            newToken = token;
        }
        List<FirebaseApp> apps = FirebaseApp.getApps(null);
        if (apps == null || apps.isEmpty()) {
            return;
        }
        Context context = apps.get(0).getApplicationContext();
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            return;
        }
        intent.setComponent(new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name));
        intent.putExtra(FirebaseMessagingService.EXTRA_TOKEN, newToken);
        context.startService(intent);
    }
}
