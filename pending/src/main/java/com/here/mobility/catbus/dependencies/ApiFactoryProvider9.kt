package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.core.model.network.ApiFactory

internal object ApiFactoryProvider9 : (f_2) -> ApiFactory {
    override fun invoke(receiver: f_2): ApiFactory {
        // The bound NetworkFactory is exposed as the ApiFactory
        val settings = (receiver as i).kodein
        // Throws ClassCastException if the returned NetworkFactory does not also implement
        // ApiFactory.
        return settings.a(NetworkFactoryLookup9(), null) as ApiFactory
    }
}
