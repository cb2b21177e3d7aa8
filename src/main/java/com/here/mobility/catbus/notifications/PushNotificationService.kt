/*
 * Receives Firebase messages and token refreshes for the app. Its collaborators are resolved
 * lazily from the injector, which is set up in onCreate and torn down in onDestroy. A received
 * message goes through the push behavior and, if it was shown, on to the view model. A new token
 * is stored, sent to the backend only when the user holds a valid token, and passed to AppsFlyer.
 */
package com.here.mobility.catbus.notifications

import com.appsflyer.AppsFlyerLib
import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.android.ServiceInjector
import com.github.salomonbrys.kodein.instance
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logW

class PushNotificationService : FirebaseMessagingService(), ServiceInjector {

    override val injector: KodeinInjector = KodeinInjector()

    private val pushNotificationsHandler: PushNotificationsHandler by lazy {
        injector.instance<PushNotificationsHandler>().value
    }

    private val pushNotificationBehavior: PushNotificationBehavior by lazy {
        PushNotificationBehavior(pushNotificationsHandler, injector.instance<NotificationBehaviour>().value)
    }

    private val authRepository: AuthRepository by lazy { injector.instance<AuthRepository>().value }

    private val authPersistence: Persistence by lazy { injector.instance<Persistence>("auth").value }

    private val pushUpdatePushTokenService: PushTokenUpdater by lazy { injector.instance<PushTokenUpdater>().value }

    private val pushViewModel: PushNotificationServiceViewModel by lazy {
        injector.instance<PushNotificationServiceViewModel>().value
    }

    override fun onCreate() {
        // Must run before any lazy property is first read, since each one resolves from this
        // injector.
        initializeInjector()
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInjector()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        logD(this, "Push notification message received (${remoteMessage?.data})")
        remoteMessage?.let {
            // Null here means the payload was invalid and nothing was shown, so the view model is
            // skipped.
            val parser = pushNotificationBehavior.onMessageReceived(it)

            parser?.let {
                pushViewModel.processPushMessage(it)
            }
        }
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)

        token?.let {
            // Stored before the auth check, so the token is kept whether or not it is sent.
            authPersistence.putString("FIREBASE_TOKEN", it)
            if(authRepository.hasValidToken()) {
                pushUpdatePushTokenService.updateToken(it)
            } else {
                logW(this, "Push token refreshed but BE token is not valid! Ignoring")
            }

            // Runs for every non-null token, whatever the result of the auth check above.
            AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, it)
        }
    }
}
