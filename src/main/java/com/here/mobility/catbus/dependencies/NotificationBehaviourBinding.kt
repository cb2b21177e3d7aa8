/*
 * Supplies NotificationBehaviour with the StoreProvider resolved from the untagged StoreProvider
 * binding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.notifications.NotificationBehaviour

internal object NotificationBehaviourBinding : (KodeinBuilder) -> NotificationBehaviour {
    override fun invoke(kodein: KodeinBuilder): NotificationBehaviour {
        // The StoreProvider is looked up only when invoke runs, so it must be bound by the time a
        // NotificationBehaviour is first requested.
        val storeProvider = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<StoreProvider>() {}, null)
        return NotificationBehaviour(storeProvider)
    }
}
