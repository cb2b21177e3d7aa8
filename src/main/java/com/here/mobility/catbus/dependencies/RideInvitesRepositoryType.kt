package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.invites.InvitesRepository

/**
 * Fixes InvitesRepository as the type argument of t.
 */
internal class RideInvitesRepositoryType : t<InvitesRepository>()
