/*
 * Builds each data store on first use and keeps that single instance for the life of the provider.
 * All stores get the same scheduler provider and the one cache interceptor, cast to the API
 * interface each store needs. Some stores take other stores as inputs, such as queries taking
 * their item store. Lazy delegation builds these inputs on demand, so the order of the
 * declarations does not matter.
 */
package com.here.mobility.catbus.model

import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.core.model.groups.GroupsApi
import com.here.mobility.catbus.core.model.invites.InviteesApi
import com.here.mobility.catbus.core.model.rides.RidesApi
import com.here.mobility.catbus.core.model.users.ProfileApi
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.model.gatherings.GatheringsStore
import com.here.mobility.catbus.model.groups.GroupsStore
import com.here.mobility.catbus.model.invites.InvitesStore
import com.here.mobility.catbus.model.invites.TrackedInviteesStore
import com.here.mobility.catbus.model.rides.RidesStore
import com.here.mobility.catbus.model.users.ProfileStore
import com.here.mobility.catbus.model.users.UsersStore

class StoreProvider(
    private val storeCacheFactory: StoreCacheInterceptor.Factory,
    private val remoteParamsRepository: RemoteParamsRepository,
    schedulerProvider: SchedulerProvider) {

    /**
     * The factory receives this provider itself. Creation happens on the first read of any store
     * or on clearAll.
     */
    val storeCacheInterceptor: StoreCacheInterceptor by lazy {
        storeCacheFactory.create(this)
    }

    val usersStore: UsersStore by lazy {
        UsersStore(schedulerProvider)
    }

    /**
     * Reading this builds the interceptor, groupsStore and usersStore first if they do not exist
     * yet. Each cast throws ClassCastException at that moment if the interceptor lacks the
     * interface.
     */
    val invitesStore: InvitesStore by lazy {
        InvitesStore(schedulerProvider,
            storeCacheInterceptor as InviteesApi,
            storeCacheInterceptor as GatheringApi,
            groupsStore,
            usersStore)
    }

    val gatheringItemStore: GatheringsStore.Item by lazy {
        GatheringsStore.Item(schedulerProvider, storeCacheInterceptor as GatheringApi)
    }

    /**
     * Both display durations are read from remote params only once, when this store is first
     * built. They are not re-read afterwards.
     */
    val gatheringQueryStore: GatheringsStore.Query by lazy {
        GatheringsStore.Query(schedulerProvider, storeCacheInterceptor as GatheringApi,
            remoteParamsRepository.gatheringsMyDisplayDurationHoursAfterStartTime(),
            remoteParamsRepository.gatheringsExploreDisplayDurationHoursAfterStartTime(),
            gatheringItemStore)
    }

    val gatheringImagesStore: GatheringsStore.Images by lazy {
        GatheringsStore.Images(schedulerProvider, storeCacheInterceptor as GatheringApi)
    }

    val rideItemStore: RidesStore.Item by lazy {
        RidesStore.Item(schedulerProvider, storeCacheInterceptor as RidesApi)
    }

    val rideQueryStore: RidesStore.Query by lazy {
        RidesStore.Query(schedulerProvider, storeCacheInterceptor as RidesApi, rideItemStore)
    }

    val trackedInviteesStore: TrackedInviteesStore by lazy {
        TrackedInviteesStore(schedulerProvider, storeCacheInterceptor as GatheringApi, usersStore)
    }

    val groupsStore: GroupsStore by lazy {
        GroupsStore(schedulerProvider, storeCacheInterceptor as GroupsApi, usersStore)
    }

    val profileStore: ProfileStore.MyUserStore by lazy {
        ProfileStore.MyUserStore(schedulerProvider, storeCacheInterceptor as ProfileApi)
    }

    val statsStore: ProfileStore.MyStatsStore by lazy {
        ProfileStore.MyStatsStore(schedulerProvider, storeCacheInterceptor as ProfileApi)
    }

    /**
     * Calling this before any store was read still creates the interceptor, just to clear it.
     */
    fun clearAll() {
        storeCacheInterceptor.clearAll()
    }
}
