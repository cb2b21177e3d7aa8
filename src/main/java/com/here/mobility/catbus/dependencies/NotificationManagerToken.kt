package com.here.mobility.catbus.dependencies

import android.app.NotificationManager
import com.github.salomonbrys.kodein.TypeReference as t

/**
 * Lookup key for NotificationManager, requested with a null second argument.
 */
internal class NotificationManagerToken : t<NotificationManager>()
