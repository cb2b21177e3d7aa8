package com.here.mobility.catbus.usecases.contacts

import com.e.a.a.t
import com.here.mobility.catbus.core.model.invites.InvitesRepository

/**
 * Token key resolving the InvitesRepository that is passed to GroupsInteractor.
 */
class InvitesRepositoryToken : t<InvitesRepository>()
