/*
 * Captures NotificationBehaviour as a full generic type that Kodein can use as a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.notifications.NotificationBehaviour

internal class DependenciesKtApplicationDependencies1_Singleton57 : TypeReference<NotificationBehaviour>()
