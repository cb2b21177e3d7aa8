/*
 * Captures GatheringActions as a Kodein type key through a named TypeReference subclass.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.gatherings.create.GatheringActions

internal class GatheringActionsToken : TypeReference<GatheringActions>()
