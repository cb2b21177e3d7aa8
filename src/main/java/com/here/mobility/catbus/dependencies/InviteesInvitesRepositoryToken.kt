/*
 * Captures InvitesRepository as the Kodein key for the invitees repository lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.invites.InvitesRepository

internal class InviteesInvitesRepositoryToken : TypeReference<InvitesRepository>()
