/*
 * Builds the flavour-specific main flow view model by extending MainFlowViewModel and adding the
 * DeveloperActions contract. It keeps no state of its own. Every dependency goes straight to the
 * parent constructor, and the developer options callback does nothing.
 */
package com.here.mobility.catbus.usecases.main

import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.SettingsRepository
import com.here.mobility.catbus.core.model.SignUpStepsRepository
import com.here.mobility.catbus.core.model.places.RecentsRepository
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.here.mobility.catbus.notifications.PushNotificationsHandler

/**
 * Takes twelve dependencies and forwards all twelve to MainFlowViewModel. The parent call lists
 * mobilitySdkRepository before schedulerProvider, unlike the parameter order here, so keep that
 * mapping when adding or reordering parameters.
 */
class FlavourFlowViewModel(
    authRepository: AuthRepository,
    recentsRepository: RecentsRepository,
    signUpStepsRepository: SignUpStepsRepository,
    settingsRepository: SettingsRepository,
    analyticsRepository: AnalyticsRepository,
    storeProvider: StoreProvider,
    featureFlagRepository: FeatureFlagRepository,
    schedulerProvider: SchedulerProvider,
    refreshService: RefreshService,
    mobilitySdkRepository: MobilitySdkRepository,
    pushNotificationsHandler: PushNotificationsHandler,
    overlayActions: OverlayActions
) : MainFlowViewModel(authRepository, recentsRepository, signUpStepsRepository, settingsRepository, analyticsRepository, storeProvider, featureFlagRepository, mobilitySdkRepository, schedulerProvider, refreshService, pushNotificationsHandler, overlayActions), DeveloperActions {
    /**
     * Calls to this handler have no effect in this view model.
     */
    override fun onDeveloperOptions() {}
}
