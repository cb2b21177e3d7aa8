/*
 * Kodein type token that resolves the TrackedInviteesInteractor passed into InviteesInteractor.
 */
package com.here.mobility.catbus.usecases.contacts

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.invitees.TrackedInviteesInteractor

internal class TrackedInviteesInteractorToken : TypeReference<TrackedInviteesInteractor>()
