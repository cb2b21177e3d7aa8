package com.here.mobility.catbus.dependencies

import com.e.a.a.i as KodeinAware
import com.e.a.a.t as TypeReference
import com.e.a.a.b.f_2 as KodeinBuilder
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.notifications.NotificationBehaviour

internal object NotificationBehaviourBinding : (KodeinBuilder) -> NotificationBehaviour {
    override fun invoke(kodein: KodeinBuilder): NotificationBehaviour {
        // StoreProvider is the only dependency, fetched with a null tag. The cast throws if the
        // result is null.
        val storeProvider = (kodein as KodeinAware).kodein
            .a(object : TypeReference<StoreProvider>() {}, null) as StoreProvider
        return NotificationBehaviour(storeProvider)
    }
}
