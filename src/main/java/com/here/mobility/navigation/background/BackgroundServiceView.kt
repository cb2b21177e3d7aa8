/*
 * Starts and stops background navigation through commands built for this package, and shows an
 * ongoing notification while it runs. Starting builds the notification, makes sure its channel
 * exists on Android O and later, then runs the start command with the notification and its id.
 * Stopping runs the stop command. Subclasses supply the tap intent and the small icon, and may
 * override the notification itself.
 */
package com.here.mobility.navigation.background

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.here.mobility.navigation.R
import com.here.mobility.navigation.atLeastO

abstract class BackgroundServiceView(private val applicationContext: Context) : BackgroundContract.View {

  /**
   * Cached system service used to look up and create channels.
   */
  private val notificationManager: NotificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  /**
   * Command factory; its commands are run against the application context.
   */
  private val commands = NavigationMapService.createCommands(applicationContext.packageName)

  abstract fun provideIntentToLaunchNavigation(): PendingIntent

  @DrawableRes
  abstract fun provideNotificationIcon(): Int

  /**
   * Builds a low-priority ongoing notification that alerts only once and opens navigation when
   * tapped. It uses the fixed id 133 in the "default" group on the "navigation" channel.
   */
  protected open fun createBackgroundNotifcation(): NotificationData {
    val primaryChannel = Channel("navigation",
      R.string.navigation_notification_channel_name)

    // Bundles the id, group and channel; the id is handed to the start command alongside the
    // notification.
    val notificationId = NotificationId(133, "default", primaryChannel)

    val title = applicationContext.getString(R.string.navigation_notification_ongoing_title)
    val message = applicationContext.getString(R.string.navigation_notification_ongoing_message)

    val builder =
        NotificationCompat
            .Builder(applicationContext, notificationId.channel.channelId)
            .setGroup(notificationId.group)
            .setContentTitle(title)
            .setContentText(message)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setStyle(NotificationCompat.BigTextStyle().bigText(title).setSummaryText(message))
            .setSmallIcon(provideNotificationIcon())
            .setOnlyAlertOnce(true)
            .setContentIntent(provideIntentToLaunchNavigation())

    return NotificationData(builder.build(), notificationId)
  }

  /**
   * Registers the channel with default importance, a badge and public lock-screen visibility. Its
   * display name is resolved from the string resource.
   */
  private fun createChannel(channel: Channel) {
    val channelName = applicationContext.getString(channel.channelName)
    val notificationChannel = NotificationChannel(channel.channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
      this.setShowBadge(true)
      this.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
    notificationManager.createNotificationChannel(notificationChannel)
  }

  private fun notificationChannelExists(channelId: String): Boolean {
    return notificationManager.getNotificationChannel(channelId) != null
  }

  /**
   * NotificationChannel calls are guarded by atLeastO, so the lint warning is suppressed. A
   * channel is created only when missing, and an existing one is left unchanged.
   */
  @SuppressLint("NewApi")
  internal fun checkNotificationChannel(channel: Channel) {
    if (atLeastO() && !notificationChannelExists(channel.channelId)) {
      createChannel(channel)
    }
  }

  /**
   * The channel check runs before the start command, so the notification's channel is in place
   * when the notification is used.
   */
  override fun startBackgroundBehaviour() {
    val data = createBackgroundNotifcation()
    checkNotificationChannel(data.notificationId.channel)
    val command = commands.createStartBackgroundCommand(data.notification, data.notificationId.id)
    command.createAndExecute(applicationContext)
  }

  override fun stopBackgroundBehaviour() {
    val command = commands.createStopBackgroundCommand()
    command.createAndExecute(applicationContext)
  }
}
