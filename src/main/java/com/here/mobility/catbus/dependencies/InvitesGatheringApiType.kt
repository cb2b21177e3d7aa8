/*
 * Captures GatheringApi as a generic type key for Kodein instance lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.gatherings.GatheringApi

internal class InvitesGatheringApiType : TypeReference<GatheringApi>()
