/*
 * Type token through which Kodein lookups can request the RidesRepository binding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.rides.RidesRepository

internal class RidesRepositoryReference : TypeReference<RidesRepository>()
