/*
 * Wraps a memory store of tracked invitees that is keyed by gathering query and fetches through
 * the gathering API by the query's id, and delegates every store member to it. Fetch, stream and
 * per-key memory stream are overridden so that each result they emit also writes each invitee's
 * user into the users store's memory.
 */
package com.here.mobility.catbus.model.invites

import com.nytimes.android.external.store3.base.impl.MemoryStore
import com.here.mobility.catbus.core.data.TrackedInvitees
import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.model.users.UsersStore

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The gatheringApi argument is used only to build the default memory store, so passing in a store
 * skips that fetcher.
 */
class TrackedInviteesStore(schedulerProvider: SchedulerProvider,
                           gatheringApi: GatheringApi,
                           private val usersStore: UsersStore,
                           private val memoryStore: MemoryStore<TrackedInvitees, InvitesQuery.Gathering> =
                               MemoryStore.factory(schedulerProvider, com.nytimes.android.external.store3.base.Fetcher { gatheringApi.getTrackedInvitees(it.id) })) : MemoryStore<TrackedInvitees, InvitesQuery.Gathering> by memoryStore {

    // Puts the user of every tracked invitee into the users store's memory.
    private fun updateUsers() : (TrackedInvitees) -> Unit {
        return { it.trackedInvitees.forEach { usersStore.updateMemory(it.user.userId, it.user) } }
    }

    override fun fetch(key: InvitesQuery.Gathering): Single<TrackedInvitees> {
        // doOnSuccess caches the users before subscribers get the value, and errors pass through
        // without touching the users store.
        return memoryStore.fetch(key).doOnSuccess(updateUsers())
    }

    override fun stream(): Observable<TrackedInvitees> {
        return memoryStore.stream().doOnNext(updateUsers())
    }

    override fun streamMemory(key: InvitesQuery.Gathering): Observable<TrackedInvitees> {
        return memoryStore.streamMemory(key).doOnNext(updateUsers())
    }

}
