package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.rides.RidesRepository

/**
 * Fixes RidesRepository as the type argument of t.
 */
internal class RideRidesRepositoryType : t<RidesRepository>()
