/*
 * Subclassing TypeReference keeps StoreCacheInterceptor as a runtime type key for Kodein lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.StoreCacheInterceptor

internal class StoreCacheInterceptorLookup16Token1 : TypeReference<StoreCacheInterceptor>()
