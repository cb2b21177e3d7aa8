package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.invites.InvitesRepository

/**
 * Fixes InvitesRepository as the type argument of TypeReference.
 */
internal class RideInvitesRepositoryType : TypeReference<InvitesRepository>()
