package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.usecases.gatherings.create.GatheringActions

/**
 * A named subclass keeps GatheringActions in its superclass signature despite erasure.
 */
class GatheringActionsToken : t<GatheringActions>()
