package com.here.mobility.catbus.dependencies

import com.e.a.a.instance
import com.e.a.a.b.KodeinBuilder
import com.here.mobility.catbus.model.StoreCacheInterceptor

/**
 * Returns the store cache interceptor
 */
internal val StoreCacheInterceptorLookup16: (KodeinBuilder) -> StoreCacheInterceptor = {
    it.kodein.instance()
}
