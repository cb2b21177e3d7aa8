/*
 * Kodein type token for the InvitesRepository that ContactsFragment passes into
 * InviteesInteractor.
 */
package com.here.mobility.catbus.usecases.contacts

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.invites.InvitesRepository

internal class InviteesInvitesRepositoryToken : TypeReference<InvitesRepository>()
