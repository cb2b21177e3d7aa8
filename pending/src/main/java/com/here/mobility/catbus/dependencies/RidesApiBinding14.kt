package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.rides.RidesApi

/**
 * Declares nothing beyond fixing the type argument to RidesApi.
 */
class RidesApiBinding14 : t<RidesApi>()
