package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository

/**
 * Empty subclass whose only content is the GatheringsRepository type argument.
 */
class GatheringsRepositoryLookup87 : t<GatheringsRepository>()
