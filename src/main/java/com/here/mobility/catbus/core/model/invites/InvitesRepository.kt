/*
 * Contract for sending invites and reading invitees for any InvitesQuery, with Observable streams
 * for ongoing reads and Single calls for one-off refreshes; tracked invitees are only offered for
 * gatherings.
 */
package com.here.mobility.catbus.core.model.invites

import com.here.mobility.catbus.core.data.Invitees
import com.here.mobility.catbus.core.data.TrackedInvitees
import com.here.mobility.catbus.core.data.User
import io.reactivex.Observable
import io.reactivex.Single

interface InvitesRepository {
    /**
     * Emits Unit once on success, so callers wait on completion rather than a result.
     */
    fun invite(query: InvitesQuery, users: List<User>): Single<Unit>
    fun getInvitees(query: InvitesQuery): Observable<Invitees>
    fun refreshInvitees(query: InvitesQuery): Single<Invitees>
    fun getTrackedInvitees(gathering: InvitesQuery.Gathering): Observable<TrackedInvitees>
    fun refreshTrackedInvitees(gathering: InvitesQuery.Gathering): Single<TrackedInvitees>
}
