/*
 * Typed NotificationManager key, resolved untagged by the push notifications handler factory.
 */
package com.here.mobility.catbus.dependencies

import android.app.NotificationManager
import com.github.salomonbrys.kodein.TypeReference

internal class NotificationManagerToken : TypeReference<NotificationManager>()
