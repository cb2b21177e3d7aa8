/*
 * Implements GroupsRepository by sending membership and creation calls straight to GroupsApi,
 * while reads go through GroupsStore. getGroups, getGroupById and getGroupsByIds all come from the
 * store's memory stream, and fetchGroups loads that list. leaveGroup edits the cached list only
 * after the server call succeeds.
 */
package com.here.mobility.catbus.model.groups

import com.here.mobility.catbus.core.data.Group
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.data.split
import com.here.mobility.catbus.core.model.groups.AddMembersResponse
import com.here.mobility.catbus.core.model.groups.GroupsApi
import com.here.mobility.catbus.core.model.groups.GroupsRepository
import com.here.mobility.catbus.core.model.groups.LeaveGroupResponse
import com.here.mobility.catbus.core.model.groups.PostGroupMembers
import com.here.mobility.catbus.core.model.groups.PostGroupRequest
import io.reactivex.Observable
import io.reactivex.Single

class SmartGroupsRepository(
    private val groupsApi: GroupsApi,
    private val groupsStore: GroupsStore) : GroupsRepository {

    override fun addMembers(groupId: String, userIds: List<String>, phones: List<String>): Single<AddMembersResponse> =
        groupsApi.addMembers(groupId, PostGroupMembers(userIds, phones))

    /**
     * The result of members.split() is destructured into user ids and phones, and the reply is
     * reduced to the new group's id.
     */
    override fun createGroup(name: String, members: List<User>): Single<String> =
        members.split().let { (userIds, phones) ->
            groupsApi.postGroup(PostGroupRequest(name, userIds, phones))
                .map { it.id }
        }

    override fun fetchGroups(): Single<List<Group>> =
        groupsStore.fetch(Unit)


    /**
     * A list without the id ends the whole stream with IllegalArgumentException, even if a later
     * list would contain it.
     */
    override fun getGroupById(id: String): Observable<Group> =
        groupsStore.streamMemory(Unit)
            .flatMap { groups ->
                groups.firstOrNull { it.id == id }
                    ?.let { Observable.just(it) }
                    ?: Observable.error(IllegalArgumentException())
            }

    override fun getGroups(): Observable<List<Group>> =
        groupsStore.streamMemory(Unit)

    /**
     * Groups keep the store's order, not the order of ids; unknown ids are skipped.
     */
    override fun getGroupsByIds(ids: List<String>): Observable<List<Group>> =
        getGroups().map { groups -> groups.filter { ids.contains(it.id) } }

    override fun leaveGroup(groupId: String): Single<LeaveGroupResponse> =
        groupsApi.leaveGroup(groupId).doOnSuccess {
            // When nothing is cached, orEmpty turns the write into an empty list; otherwise every
            // group with that id is removed.
            groupsStore.updateMemory(Unit, groupsStore.getMemory(Unit).orEmpty().toMutableList()
                .apply { removeAll { it.id == groupId } })
        }
}
