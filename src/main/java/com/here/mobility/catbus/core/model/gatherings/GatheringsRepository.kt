/*
 * Declares the gathering store: creation, reads and refreshes, status, invitee and info updates,
 * deletion, link creation and cover image listing. Reads of one gathering or of a query return an
 * Observable, while refreshes and every write return a Single. Invitee updates, info updates and
 * deletion also take a Scope. observeGatherings emits single GatheringContent values rather than
 * pages.
 */
package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.CoverImage
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.InviteeStatus
import com.here.mobility.catbus.core.data.Recurrence
import com.here.mobility.catbus.core.data.User
import io.reactivex.Observable
import io.reactivex.Single

interface GatheringsRepository {
    /**
     * recurrence defaults to null, so callers may omit it.
     */
    fun createGathering(info: GatheringContent.Info,
                        users: List<User>,
                        recurrence: Recurrence? = null): Single<GatheringContent>

    /**
     * Each get has a refresh counterpart taking the same key: get returns Observable, refresh returns Single.
     */
    fun refreshGathering(gatheringId: String): Single<GatheringContent>
    fun getGathering(gatheringId: String): Observable<GatheringContent>
    fun getGatherings(query: GatheringQuery): Observable<GatheringsContentResponse>
    fun refreshGatheringQuery(query: GatheringQuery): Single<GatheringsContentResponse>
    fun updateGatheringStatus(gatheringId: String, status: InviteeStatus): Single<Unit>
    fun updateGatheringInvitees(gatheringId: String, users: List<User>, scope: Scope): Single<GatheringContent>
    fun observeGatherings(): Observable<GatheringContent>
    fun updateGatheringInfo(info: GatheringContent.Info, scope: Scope): Single<GatheringContent>
    fun deleteGathering(gatheringId: String, scope: Scope): Single<Unit>
    fun createGatheringLink(gatheringId: String): Single<String>
    fun getGatheringCoverImages(): Single<List<CoverImage>>
}
