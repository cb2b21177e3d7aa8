/*
 * Subclassing TypeReference keeps FeatureFlagRepository as a runtime type key for Kodein lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference

internal class PushNotificationServiceViewModelFactoryToken1 : TypeReference<com.here.mobility.catbus.core.model.FeatureFlagRepository>()
