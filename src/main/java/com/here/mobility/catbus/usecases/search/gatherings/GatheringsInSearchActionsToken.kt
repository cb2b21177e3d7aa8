package com.here.mobility.catbus.usecases.search.gatherings

import com.github.salomonbrys.kodein.TypeReference as t

/**
 * Key that createViewModel uses to resolve the GatheringsInSearchActions binding.
 */
internal class GatheringsInSearchActionsToken : t<GatheringsInSearchActions>()
