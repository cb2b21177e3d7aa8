package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.notifications.FirebasePushTokenProvider

@Suppress("FunctionName")
internal fun FirebasePushTokenProviderFactory(): (f_2) -> FirebasePushTokenProvider {
    return {
        // Second argument is "auth", not null. The cast throws on a null or non-Persistence
        // result.
        FirebasePushTokenProvider(
            (it as i).kodein.a(
                PersistenceToken(),
                "auth"
            ) as Persistence
        )
    }
}
