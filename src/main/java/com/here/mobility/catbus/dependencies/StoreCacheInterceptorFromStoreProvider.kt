package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.model.StoreCacheInterceptor
import com.here.mobility.catbus.model.StoreProvider

/**
 * Returns the store cache interceptor
 */
internal val StoreCacheInterceptorFromStoreProvider: (KodeinBuilder) -> StoreCacheInterceptor = {
    it.kodein.instance<StoreProvider>().storeCacheInterceptor
}
