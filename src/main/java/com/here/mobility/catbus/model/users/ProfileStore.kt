/*
 * Groups two in-memory stores, one for the current user's profile and one for their stats. Each
 * class forwards every MemoryStore call to an inner store, which by default is built from the
 * scheduler provider and a ProfileApi fetcher.
 */
package com.here.mobility.catbus.model.users

import com.nytimes.android.external.store3.base.impl.MemoryStore
import com.here.mobility.catbus.core.data.ProfileStats
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.users.ProfileApi
import com.here.mobility.catbus.core.model.users.ProfileQuery
import com.here.mobility.catbus.core.utils.SchedulerProvider

object ProfileStore {
    /**
     * The default fetcher calls getProfile and keeps only the profile field of the response.
     */
    class MyUserStore(
        schedulerProvider: SchedulerProvider,
        profileApi: ProfileApi,
        private val memoryStore: MemoryStore<User, ProfileQuery.MyProfile> = MemoryStore.factory(
            schedulerProvider,
            com.nytimes.android.external.store3.base.Fetcher { profileApi.getProfile().map { it.profile } }
        )
    ) : MemoryStore<User, ProfileQuery.MyProfile> by memoryStore

    /**
     * Works the same way, but fetches getStats and keeps the count field as ProfileStats.
     */
    class MyStatsStore(
        schedulerProvider: SchedulerProvider,
        profileApi: ProfileApi,
        private val memoryStore: MemoryStore<ProfileStats, ProfileQuery.MyStats> = MemoryStore.factory(
            schedulerProvider,
            com.nytimes.android.external.store3.base.Fetcher { profileApi.getStats().map { it.count } }
        )
    ) : MemoryStore<ProfileStats, ProfileQuery.MyStats> by memoryStore
}
