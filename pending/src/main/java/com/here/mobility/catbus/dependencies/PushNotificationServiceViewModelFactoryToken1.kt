package com.here.mobility.catbus.dependencies

import com.e.a.a.TypeReference

/**
 * Captures FeatureFlagRepository as a runtime type, the view model's first resolved dependency.
 */
class PushNotificationServiceViewModelFactoryToken1 : TypeReference<com.here.mobility.catbus.core.model.FeatureFlagRepository>()
