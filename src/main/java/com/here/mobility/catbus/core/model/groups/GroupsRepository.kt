/*
 * Contract for group data access, where Single methods do one-shot operations and Observable
 * methods return streams of groups.
 */
package com.here.mobility.catbus.core.model.groups

import com.here.mobility.catbus.core.data.Group
import com.here.mobility.catbus.core.data.User
import io.reactivex.Observable
import io.reactivex.Single

interface GroupsRepository {

    fun fetchGroups(): Single<List<Group>>

    fun getGroups(): Observable<List<Group>>

    fun getGroupsByIds(ids: List<String>): Observable<List<Group>>

    fun getGroupById(id: String): Observable<Group>

    fun leaveGroup(groupId: String): Single<LeaveGroupResponse>

    /**
     * Users and phones are separate lists, matching the add-members request body.
     */
    fun addMembers(
        groupId: String,
        users: List<String>,
        phones: List<String>
    ): Single<AddMembersResponse>

    fun createGroup(name: String, users: List<User>): Single<String>
}
