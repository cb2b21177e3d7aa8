package com.here.mobility.catbus.model.users

import com.g.a.a.c.a.a.c_2
import com.here.mobility.catbus.core.data.ProfileStats
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.users.ProfileApi
import com.here.mobility.catbus.core.model.users.ProfileQuery
import com.here.mobility.catbus.core.utils.SchedulerProvider

/**
 * Both stores expose their interface by delegating every member to memoryStore; each default
 * memoryStore is built from a ProfileApi call, and passing another store replaces that source.
 */
object ProfileStore {
    class MyUserStore(
        schedulerProvider: SchedulerProvider,
        profileApi: ProfileApi,
        private val memoryStore: c_2<User, ProfileQuery.MyProfile> = c_2.a(
            schedulerProvider,
            com.g.a.a.c.a.c_2 { profileApi.profile.map { it.profile } }
        )
    ) : c_2<User, ProfileQuery.MyProfile> by memoryStore

    /**
     * The default store reads profileApi.stats and keeps only each response's count.
     */
    class MyStatsStore(
        schedulerProvider: SchedulerProvider,
        profileApi: ProfileApi,
        private val memoryStore: c_2<ProfileStats, ProfileQuery.MyStats> = c_2.a(
            schedulerProvider,
            com.g.a.a.c.a.c_2 { profileApi.stats.map { it.count } }
        )
    ) : c_2<ProfileStats, ProfileQuery.MyStats> by memoryStore
}
