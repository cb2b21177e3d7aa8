/*
 * Subclassing TypeReference keeps PushNotificationServiceViewModel available at runtime as a
 * Kodein type key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.notifications.PushNotificationServiceViewModel

internal class DependenciesKtApplicationDependencies1_Singleton9 : TypeReference<PushNotificationServiceViewModel>()
