/*
 * Type token making GatheringsRepository the key for CoverImageInteractorProvider90's lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository

internal class GatheringsRepositoryLookup90 : TypeReference<GatheringsRepository>()
