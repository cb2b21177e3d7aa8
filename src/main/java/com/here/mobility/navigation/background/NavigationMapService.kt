package com.here.mobility.navigation.background

import android.app.Notification
import android.content.Intent
import com.here.android.mpa.service.MapService
import com.here.mobility.navigation.MpaNavigator
import com.here.mobility.navigation.ServiceIntentCommand
import com.here.mobility.navigation.mpaHandler

/**
 * Hosts navigation as a map service; intents built by NavigationMapServiceCommands move it in and
 * out of the foreground.
 */
internal class NavigationMapService : MapService() {
    companion object {
        /**
         * Intent extra that tells whether the service should run in the foreground during the
         * navigation.
         */
        private const val EXTRA_START_FOREGROUND_SERVICE = "START_FOREGROUND_SERVICE"

        /**
         * Intent extra that allows to pass notification, which should be displayed during
         * foreground service.
         */
        private const val EXTRA_FOREGROUND_SERVICE_NOTIFICATION = "FOREGROUND_SERVICE_NOTIFICATION"

        /**
         * Intent extra that allows to identify notification, which should be displayed during
         * foreground service.
         */
        private const val EXTRA_FOREGROUND_SERVICE_NOTIFICATION_ID =
            "FOREGROUND_SERVICE_NOTIFICATION_ID"

        /**
         * Assumes extras are present; only reached after shouldStartForegroundService returned
         * true, which needs non-null extras.
         */
        private fun getNotification(intent: Intent) =
            intent.extras.getParcelable<Notification>(EXTRA_FOREGROUND_SERVICE_NOTIFICATION)

        /**
         * A missing id extra reads as 0, the Bundle.getInt default.
         */
        private fun getNotificationId(intent: Intent): Int =
            intent.extras.getInt(EXTRA_FOREGROUND_SERVICE_NOTIFICATION_ID)

        fun createCommands(packageName: String): NavigationMapServiceCommands =
            NavigationMapServiceCommands(packageName)

        /**
         * Missing extras, a missing key or any value other than Boolean true all count as false,
         * so the service leaves the foreground.
         */
        fun shouldStartForegroundService(intent: Intent): Boolean =
            intent.extras?.get(EXTRA_START_FOREGROUND_SERVICE) == true
    }

    /**
     * Both commands target this service by package and class name, so they reach the running
     * instance in that package.
     */
    internal class NavigationMapServiceCommands(private val packageName: String) :
        BackgroundContract.RemoteViewCommands {
        override fun createStartBackgroundCommand(notification: Notification, id: Int) =
            ServiceIntentCommand(packageName, NavigationMapService::class.java.name).apply {
                addExtra(EXTRA_START_FOREGROUND_SERVICE, true)
                addExtra(EXTRA_FOREGROUND_SERVICE_NOTIFICATION_ID, id)
                addExtra(EXTRA_FOREGROUND_SERVICE_NOTIFICATION, notification)
            }

        override fun createStopBackgroundCommand() =
            ServiceIntentCommand(packageName, NavigationMapService::class.java.name).apply {
                // An explicit false makes handleIntent call stopForeground(true), which also
                // removes the notification.
                addExtra(EXTRA_START_FOREGROUND_SERVICE, false)
            }
    }

    private lateinit var backgroundVoiceBehaviour: BackgroundVoiceBehaviour

    /**
     * Initiate behaviour based on the provided intent. If the [NavigationMapService] was started because of the stop
     * background command, then this service leaves the foreground.
     */
    private fun handleIntent(intent: Intent) {
        if (shouldStartForegroundService(intent)) {
            startForeground(getNotificationId(intent), getNotification(intent))
        } else {
            stopForeground(true)
        }
    }

    /**
     * The voice behaviour is created after the base service and destroyed before it in onDestroy,
     * mirroring the order.
     */
    override fun onCreate() {
        super.onCreate()
        backgroundVoiceBehaviour = BackgroundVoiceBehaviour(applicationContext)
        backgroundVoiceBehaviour.create()
    }

    override fun onDestroy() {
        backgroundVoiceBehaviour.destroy()
        super.onDestroy()
    }

    /**
     * The base result is returned unchanged; a null intent, as on a system restart, leaves the
     * foreground state as it was.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        intent?.let {
            handleIntent(it)
        }
        return result
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Stop a running navigation when the app task is removed.
        mpaHandler(applicationContext) {
            MpaNavigator.getInstance(applicationContext).apply {
                if (isRunning()) {
                    stop()
                }
            }
        }
        super.onTaskRemoved(rootIntent)
        // Removes the foreground notification as well, since navigation is no longer meant to run.
        stopForeground(true)
    }
}
