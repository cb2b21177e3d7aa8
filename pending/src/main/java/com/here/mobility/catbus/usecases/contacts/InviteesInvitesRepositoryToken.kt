package com.here.mobility.catbus.usecases.contacts

import com.e.a.a.t
import com.here.mobility.catbus.core.model.invites.InvitesRepository

/**
 * A separate token for InvitesRepository, used for InviteesInteractor instead of
 * InvitesRepositoryToken.
 */
class InviteesInvitesRepositoryToken : t<InvitesRepository>()
