/*
 * Captures InvitesRepository as a Kodein key, created per lookup by SmartInvitesRepositoryFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.invites.InvitesRepository

internal class InvitesRepositoryBinding29 : TypeReference<InvitesRepository>()
