package com.here.mobility.catbus.core.model.invites

import com.here.mobility.catbus.core.data.Invitees
import com.here.mobility.catbus.core.data.TrackedInvitees
import com.here.mobility.catbus.core.data.User
import io.reactivex.Observable as k
import io.reactivex.Single as r

/**
 * Tracked invitees can be requested only with a gathering query. Plain invitees take any query
 * type.
 */
interface InvitesRepository {
    fun invite(query: InvitesQuery, users: List<User>): r<Unit>
    fun getInvitees(query: InvitesQuery): k<Invitees>
    fun refreshInvitees(query: InvitesQuery): r<Invitees>
    fun getTrackedInvitees(gathering: InvitesQuery.Gathering): k<TrackedInvitees>
    fun refreshTrackedInvitees(gathering: InvitesQuery.Gathering): r<TrackedInvitees>
}
