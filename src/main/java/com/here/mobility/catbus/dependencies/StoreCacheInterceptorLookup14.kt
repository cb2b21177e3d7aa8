package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.model.StoreCacheInterceptor

/**
 * Returns the store cache interceptor
 */
internal val StoreCacheInterceptorLookup14: (KodeinBuilder) -> StoreCacheInterceptor = {
    it.kodein.instance()
}
