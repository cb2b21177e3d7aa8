package com.here.mobility.catbus.usecases.contacts

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.usecases.invitees.TrackedInviteesInteractor

/**
 * Token key resolving the TrackedInviteesInteractor that is passed to InviteesInteractor.
 */
internal class TrackedInviteesInteractorToken : t<TrackedInviteesInteractor>()
