package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.gatherings.GatheringApi

/**
 * Subclass with GatheringApi fixed, so the type argument survives erasure.
 */
class InvitesGatheringApiType : t<GatheringApi>()
