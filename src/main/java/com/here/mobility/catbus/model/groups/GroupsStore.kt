/*
 * Keeps one in-memory group list, keyed by Unit and loaded through the groups API. All MemoryStore
 * behaviour is delegated to the wrapped store. The lists that fetch and streamMemory deliver are
 * first passed through updateUsers, which writes each group member into UsersStore under its
 * userId, so member data read from groups also reaches the users cache.
 */
package com.here.mobility.catbus.model.groups

import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.impl.MemoryStore
import com.here.mobility.catbus.core.data.Group
import com.here.mobility.catbus.core.model.groups.GroupsApi
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.model.users.UsersStore
import io.reactivex.Observable
import io.reactivex.Single

class GroupsStore(
    schedulerProvider: SchedulerProvider,
    groupsApi: GroupsApi,
    private val usersStore: UsersStore,
    private val memoryStore: MemoryStore<List<Group>, Unit> = MemoryStore.factory(
        schedulerProvider = schedulerProvider,
        fetcher = object : Fetcher<List<Group>, Unit> {
            override fun fetch(key: Unit): Single<List<Group>> {
                // The API response is reduced to its groups list before it is cached.
                return groupsApi.getGroups().map { it.groups }
            }
        }
    )
) : MemoryStore<List<Group>, Unit> by memoryStore {

    // Pushes every group member into the users store.
    private fun updateUsers(): (List<Group>) -> Unit = { groups ->
        groups.forEach { group -> group.members.forEach { user -> usersStore.updateMemory(user.userId, user) } }
    }

    // Users are written only on success, so a failed fetch leaves UsersStore untouched.
    override fun fetch(key: Unit): Single<List<Group>> =
        memoryStore.fetch(key).doOnSuccess(updateUsers())


    override fun streamMemory(key: Unit): Observable<List<Group>> =
        memoryStore.streamMemory(key).doOnNext(updateUsers())

}
