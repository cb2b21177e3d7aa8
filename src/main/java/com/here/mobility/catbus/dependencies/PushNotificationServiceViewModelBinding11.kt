/*
 * Captures PushNotificationServiceViewModel as a Kodein key whose binding is a singleton, built
 * once on first lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.notifications.PushNotificationServiceViewModel

internal class PushNotificationServiceViewModelBinding11 : TypeReference<PushNotificationServiceViewModel>()
