package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.rides.RidesRepository

/**
 * Fixes RidesRepository as the type argument of t.
 */
class RideRidesRepositoryType : t<RidesRepository>()
