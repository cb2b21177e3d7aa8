package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.rides.RidesRepository

/**
 * Declares nothing beyond fixing the type argument to RidesRepository.
 */
internal class RidesRepositoryBinding28 : t<RidesRepository>()
