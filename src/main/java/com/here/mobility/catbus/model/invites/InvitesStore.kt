/*
 * Keeps invitee lists in memory keyed by InvitesQuery and copies every user it returns into the
 * users store. The fetcher given to the memory store picks a source by query type. The class hands
 * the store interface to that memory store, and wraps fetch, stream and streamMemory so each
 * result updates the users store before callers see it.
 */
package com.here.mobility.catbus.model.invites

import com.nytimes.android.external.store3.base.impl.MemoryStore
import com.here.mobility.catbus.core.data.Group
import com.here.mobility.catbus.core.data.Invitee
import com.here.mobility.catbus.core.data.Invitees
import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.core.model.invites.InviteesApi
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.model.groups.GroupsStore
import com.here.mobility.catbus.model.users.UsersStore

import io.reactivex.Observable
import io.reactivex.Single

class InvitesStore(
    schedulerProvider: SchedulerProvider,
    inviteesApi: InviteesApi,
    gatheringApi: GatheringApi,
    groupsStore: GroupsStore,
    private val usersStore: UsersStore,
    private val memoryStore: MemoryStore<Invitees, InvitesQuery> = MemoryStore
        .factory(schedulerProvider, object : com.nytimes.android.external.store3.base.Fetcher<Invitees, InvitesQuery> {
            /**
             * Gathering invitees arrive as an Observable, so only its first emission is used, and
             * an empty stream fails the Single. Ride invitees already come back as a Single.
             */
            override fun fetch(key: InvitesQuery): Single<Invitees> = when (key) {
                is InvitesQuery.Gathering -> gatheringApi.getInvitees(key.id).firstOrError()
                is InvitesQuery.Ride -> inviteesApi.getRideInvitees(key.id)
                is InvitesQuery.Group -> groupsStore.get(Unit).map { groups: List<Group> ->
                    val group = groups.firstOrNull { it.id == key.id }
                    if (group != null) Invitees(group.members.map { Invitee.Group(it) }) else null
                }
            }
        })
) : MemoryStore<Invitees, InvitesQuery> by memoryStore {

    // Copies every invitee's user into the users store's memory.
    private fun updateUsers(): (Invitees) -> Unit = { invitees ->
        invitees.invitees.forEach { usersStore.updateMemory(it.user.userId, it.user) }
    }

    // The users store is updated only when the fetch succeeds. An error passes through unchanged.
    override fun fetch(key: InvitesQuery): Single<Invitees> = memoryStore
        .fetch(key)
        .doOnSuccess(updateUsers())

    override fun stream(): Observable<Invitees> = memoryStore
        .stream()
        .doOnNext(updateUsers())

    override fun streamMemory(key: InvitesQuery): Observable<Invitees> = memoryStore
        .streamMemory(key)
        .doOnNext(updateUsers())
}
