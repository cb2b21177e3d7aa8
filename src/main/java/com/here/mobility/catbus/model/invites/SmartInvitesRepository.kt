/*
 * Serves invitee reads from two in-memory stores: plain invitees from InvitesStore and tracked
 * invitees from TrackedInviteesStore. New invitations go straight to the API that matches the
 * query's kind. Reads return the stores' memory streams for a query, and the refresh methods ask
 * the same stores to fetch again. invite does not touch either store, so callers must refresh to
 * see the new invitees.
 */
package com.here.mobility.catbus.model.invites

import com.here.mobility.catbus.core.data.Invitees
import com.here.mobility.catbus.core.data.TrackedInvitees
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.data.split
import com.here.mobility.catbus.core.model.gatherings.AddInviteesBody
import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.core.model.gatherings.Scope
import com.here.mobility.catbus.core.model.groups.GroupsApi
import com.here.mobility.catbus.core.model.groups.PostGroupMembers
import com.here.mobility.catbus.core.model.invites.InviteToRideRequest
import com.here.mobility.catbus.core.model.invites.InviteesApi
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.core.model.invites.InvitesRepository

import io.reactivex.Observable
import io.reactivex.Single

class SmartInvitesRepository(
    private val inviteesApi: InviteesApi,
    private val gatheringApi: GatheringApi,
    private val groupsApi: GroupsApi,
    private val invitesStore: InvitesStore,
    private val trackedInviteesStore: TrackedInviteesStore
) : InvitesRepository {
    /**
     * Because this goes through InvitesStore.streamMemory, every emitted list also updates the
     * users store.
     */
    override fun getInvitees(query: InvitesQuery): Observable<Invitees> = invitesStore.streamMemory(query)

    override fun getTrackedInvitees(gatheringQuery: InvitesQuery.Gathering): Observable<TrackedInvitees>
            = trackedInviteesStore.streamMemory(gatheringQuery)

    /**
     * Users are split once into internal and external lists, and every query type sends both
     * lists.
     */
    override fun invite(query: InvitesQuery, users: List<User>): Single<Unit> {
        val (internal, external) = users.split()
        // Each branch's call result is discarded, so the caller only sees Single<Unit>.
        return when (query) {
            is InvitesQuery.Gathering -> {
                // Gathering invitations are always sent with Scope.ONE.
                gatheringApi.addInviteesToGathering(query.id,
                        AddInviteesBody(internal, external, Scope.ONE))
            }
            is InvitesQuery.Ride -> {
                // The ride request repeats the ride id in its body and also carries the query's
                // gathering id.
                inviteesApi.addRideInvitees(query.id,
                        InviteToRideRequest(query.id,
                                internal,
                                external,
                                query.gatheringId))
            }
            is InvitesQuery.Group -> {
                groupsApi.addMembers(query.id, PostGroupMembers(internal, external))
            }
        }.map { }
    }

    /**
     * A successful refresh also copies the invitees' users into the users store, through
     * InvitesStore.fetch.
     */
    override fun refreshInvitees(query: InvitesQuery): Single<Invitees> {
        return invitesStore.fetch(query)
    }

    /**
     * Tracked invitees exist only for gatherings, so only gathering queries are accepted here.
     */
    override fun refreshTrackedInvitees(gatheringQuery: InvitesQuery.Gathering): Single<TrackedInvitees> {
        return trackedInviteesStore.fetch(gatheringQuery)
    }
}
