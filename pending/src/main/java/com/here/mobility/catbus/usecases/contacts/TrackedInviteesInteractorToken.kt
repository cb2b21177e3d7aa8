package com.here.mobility.catbus.usecases.contacts

import com.e.a.a.t
import com.here.mobility.catbus.usecases.invitees.TrackedInviteesInteractor

/**
 * Token key resolving the TrackedInviteesInteractor that is passed to InviteesInteractor.
 */
class TrackedInviteesInteractorToken : t<TrackedInviteesInteractor>()
