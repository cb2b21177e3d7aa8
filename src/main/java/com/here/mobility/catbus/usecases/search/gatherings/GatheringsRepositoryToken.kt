/*
 * Captures GatheringsRepository as a key for the fragment's Kodein lookup.
 */
package com.here.mobility.catbus.usecases.search.gatherings

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository

internal class GatheringsRepositoryToken: TypeReference<GatheringsRepository>()
