package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.core.model.network.ApiFactory

internal object ApiFactoryProvider9 : (f_2) -> ApiFactory {
    override fun invoke(receiver: f_2): ApiFactory {
        // The bound NetworkFactory is exposed as the ApiFactory
        val settings = (receiver as i).kodein
        // Throws ClassCastException if the returned NetworkFactory does not also implement
        // ApiFactory.
        return settings.Instance(NetworkFactoryLookup9(), null) as ApiFactory
    }
}
