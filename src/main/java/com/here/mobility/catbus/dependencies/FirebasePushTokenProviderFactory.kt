package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.notifications.FirebasePushTokenProvider

@Suppress("FunctionName")
internal fun FirebasePushTokenProviderFactory(): (f_2) -> FirebasePushTokenProvider {
    return {
        // Second argument is "auth", not null. The cast throws on a null or non-Persistence
        // result.
        FirebasePushTokenProvider(
            (it as i).kodein.Instance(
                PersistenceToken(),
                "auth"
            ) as Persistence
        )
    }
}
