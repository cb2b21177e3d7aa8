/*
 * Captures GatheringsInSearchActions as a Kodein lookup key.
 */
package com.here.mobility.catbus.usecases.search.gatherings

import com.github.salomonbrys.kodein.TypeReference

internal class GatheringsInSearchActionsToken : TypeReference<GatheringsInSearchActions>()
