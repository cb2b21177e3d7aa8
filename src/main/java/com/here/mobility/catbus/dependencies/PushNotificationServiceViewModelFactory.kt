package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.notifications.PushNotificationServiceViewModel

/**
 * Each call builds a new view model; all four constructor arguments are resolved by their
 * declared types.
 */
internal val PushNotificationServiceViewModelFactory: (KodeinBuilder) -> PushNotificationServiceViewModel = {
    PushNotificationServiceViewModel(
            flagRepository = it.kodein.instance(),
            ridesRepository = it.kodein.instance(),
            placesRepository = it.kodein.instance(),
            schedulerProvider = it.kodein.instance()
    )
}
