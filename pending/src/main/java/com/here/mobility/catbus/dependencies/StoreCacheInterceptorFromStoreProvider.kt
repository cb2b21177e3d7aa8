package com.here.mobility.catbus.dependencies

import com.e.a.a.instance
import com.e.a.a.b.KodeinBuilder
import com.here.mobility.catbus.model.StoreCacheInterceptor
import com.here.mobility.catbus.model.StoreProvider

/**
 * Returns the store cache interceptor
 */
internal val StoreCacheInterceptorFromStoreProvider: (KodeinBuilder) -> StoreCacheInterceptor = {
    it.kodein.instance<StoreProvider>().storeCacheInterceptor
}
