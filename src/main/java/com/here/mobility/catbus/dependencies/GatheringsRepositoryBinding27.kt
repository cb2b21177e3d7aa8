/*
 * Captures GatheringsRepository as a Kodein key, created per lookup by
 * SmartGatheringsRepositoryFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository

internal class GatheringsRepositoryBinding27 : TypeReference<GatheringsRepository>()
