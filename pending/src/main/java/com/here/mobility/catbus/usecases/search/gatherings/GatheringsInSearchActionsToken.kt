package com.here.mobility.catbus.usecases.search.gatherings

import com.e.a.a.t

/**
 * Key that createViewModel uses to resolve the GatheringsInSearchActions binding.
 */
class GatheringsInSearchActionsToken : t<GatheringsInSearchActions>()
