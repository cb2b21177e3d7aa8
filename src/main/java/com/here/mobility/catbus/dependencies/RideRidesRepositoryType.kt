package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.rides.RidesRepository

/**
 * Fixes RidesRepository as the type argument of TypeReference.
 */
internal class RideRidesRepositoryType : TypeReference<RidesRepository>()
