/*
 * Captures RidesRepository as a Kodein key, created per lookup by SmartRidesRepositoryFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.rides.RidesRepository

internal class RidesRepositoryBinding28 : TypeReference<RidesRepository>()
