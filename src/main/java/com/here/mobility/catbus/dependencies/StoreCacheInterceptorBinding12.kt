/*
 * Captures StoreCacheInterceptor as a Kodein key, created per lookup by
 * StoreCacheInterceptorFromStoreProvider.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.StoreCacheInterceptor

internal class StoreCacheInterceptorBinding12 : TypeReference<StoreCacheInterceptor>()
