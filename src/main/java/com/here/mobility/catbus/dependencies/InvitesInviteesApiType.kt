package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.invites.InviteesApi

/**
 * InviteesApi argument of SmartInvitesRepositoryFactory.
 */
internal class InvitesInviteesApiType : TypeReference<InviteesApi>()
