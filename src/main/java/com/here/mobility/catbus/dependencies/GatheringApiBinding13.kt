/*
 * Captures GatheringApi as a Kodein key, resolved per lookup through
 * StoreCacheInterceptorLookup13.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.gatherings.GatheringApi

internal class GatheringApiBinding13 : TypeReference<GatheringApi>()
