/*
 * Kodein key for RidesApi, provided through StoreCacheInterceptorLookup14 on each lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.rides.RidesApi

internal class RidesApiBinding14 : TypeReference<RidesApi>()
