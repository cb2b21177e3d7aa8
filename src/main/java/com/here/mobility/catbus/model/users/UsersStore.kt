/*
 * Exposes a MemoryStore of User values keyed by String by forwarding every store call, through
 * Kotlin delegation, to the memoryStore parameter. By default that store comes from the factory
 * with an inline Fetcher, and schedulerProvider is used only to build it.
 */
package com.here.mobility.catbus.model.users

import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.impl.MemoryStore
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.utils.SchedulerProvider
import io.reactivex.Single

class UsersStore(
    schedulerProvider: SchedulerProvider,
    memoryStore: MemoryStore<User, String> = MemoryStore
            .factory
            .create<User, String>(
                schedulerProvider,
                object : Fetcher<User, String> {
                    override fun fetch(key: String): Single<User> {
                        return TODO("Implement User API")
                    }
                })
) : MemoryStore<User, String> by memoryStore
