/*
 * Exposes group use cases over GroupsRepository and InvitesRepository. It feeds the group list
 * into ResourceInteractor through a one-shot refresh Single and a streaming Observable. Every
 * method here passes straight through to a single repository call.
 */
package com.here.mobility.catbus.usecases.groups

import com.here.mobility.catbus.core.data.Group
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.domain.ResourceInteractor
import com.here.mobility.catbus.core.model.groups.GroupsRepository
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.core.model.invites.InvitesRepository

import io.reactivex.Observable
import io.reactivex.Single

class GroupsInteractor(
    private val groupsRepository: GroupsRepository,
    private val invitesRepository: InvitesRepository
) : ResourceInteractor<List<Group>>() {

    fun createGroup(name: String, members: List<User>): Single<String> =
        groupsRepository.createGroup(name, members)

    /**
     * A group is deleted by leaving it. The repository's result is discarded and mapped to Unit.
     */
    fun deleteGroup(groupId: String): Single<Unit> =
        groupsRepository.leaveGroup(groupId).map { Unit }

    fun observe(id: String): Observable<Group> =
        groupsRepository.getGroupById(id)

    /**
     * Members are added by sending group invites through InvitesRepository, not through
     * GroupsRepository.
     */
    fun addMembers(groupId: String, members: List<User>): Single<Unit> =
        invitesRepository.invite(InvitesQuery.Group(groupId), members)

    override fun getRefreshSingle(): Single<List<Group>> =
        groupsRepository.fetchGroups()

    override fun getObservable(): Observable<List<Group>> =
        groupsRepository.getGroups()

}
