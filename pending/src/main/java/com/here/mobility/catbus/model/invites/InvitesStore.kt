package com.here.mobility.catbus.model.invites

import com.g.a.a.c.a.a.c_2
import com.here.mobility.catbus.core.data.Group
import com.here.mobility.catbus.core.data.Invitee
import com.here.mobility.catbus.core.data.Invitees
import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.core.model.invites.InviteesApi
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.model.groups.GroupsStore
import com.here.mobility.catbus.model.users.UsersStore

import io.d.k
import io.d.r

/**
 * Invitees cached per query; every read overridden below also copies the returned users into
 * usersStore.
 */
class InvitesStore(
    schedulerProvider: SchedulerProvider,
    inviteesApi: InviteesApi,
    gatheringApi: GatheringApi,
    groupsStore: GroupsStore,
    private val usersStore: UsersStore,
    private val memoryStore: c_2<Invitees, InvitesQuery> = c_2
        .a(schedulerProvider, object : com.g.a.a.c.a.c_2<Invitees, InvitesQuery> {
            override fun fetch(key: InvitesQuery): r<Invitees> = when (key) {
                is InvitesQuery.Gathering -> gatheringApi.getInvitees(key.id).f()
                is InvitesQuery.Ride -> inviteesApi.getRideInvitees(key.id)
                is InvitesQuery.Group -> groupsStore.get(Unit).c { groups: List<Group> ->
                    val group = groups.firstOrNull { it.id == key.id }
                    // An unknown group id yields null, not an empty Invitees.
                    if (group != null) Invitees(group.members.map { Invitee.Group(it) }) else null
                }
            }
        })
) : c_2<Invitees, InvitesQuery> by memoryStore {

    // Copies every invitee's user into the users store's memory.
    private fun updateUsers(): (Invitees) -> Unit = { invitees ->
        invitees.invitees.forEach { usersStore.updateMemory(it.user.userId, it.user) }
    }

    // Same delegate call with updateUsers attached, so users stay in step with whatever invitees
    // are read.
    override fun fetch(key: InvitesQuery): r<Invitees> = memoryStore
        .fetch(key)
        .b(updateUsers())

    override fun stream(): k<Invitees> = memoryStore
        .stream()
        .b(updateUsers())

    override fun streamMemory(key: InvitesQuery): k<Invitees> = memoryStore
        .streamMemory(key)
        .b(updateUsers())
}
