/*
 * Supplies a Kodein provider lambda that builds a FirebasePushTokenProvider from the Persistence
 * bound under the "auth" tag, so it receives that instance rather than any untagged Persistence
 * binding; the receiver must be a KodeinAwareBase.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.notifications.FirebasePushTokenProvider

@Suppress("FunctionName")
internal fun FirebasePushTokenProviderFactory(): (NoArgBindingKodein) -> FirebasePushTokenProvider {
    return {
        FirebasePushTokenProvider(
            (it as KodeinAwareBase).kodein.Instance(
                PersistenceToken(),
                "auth"
            )
        )
    }
}
