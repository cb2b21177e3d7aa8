/*
 * Subclassing TypeReference keeps SchedulerProvider as a runtime type key for Kodein lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference

internal class PushNotificationServiceViewModelFactoryToken3 : TypeReference<com.here.mobility.catbus.core.utils.SchedulerProvider>()
