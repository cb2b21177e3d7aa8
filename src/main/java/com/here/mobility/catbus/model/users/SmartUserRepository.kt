/*
 * Looks users up through UsersStore. Fetches and streams go to the store, while id and phone
 * lookups read only its memory.
 */
package com.here.mobility.catbus.model.users

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.users.UserRepository
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class SmartUserRepository(private val usersStore: UsersStore,
                          private val phoneComparator: PhoneComparator = PhoneComparator.Platform()) : UserRepository {
    override fun fetchUser(id: String): Single<User> {
        return usersStore.fetch(id)
    }

    override fun getUserById(id: String): User? {
        return usersStore.getMemory(id)
    }

    /**
     * Skips empty cached entries, blocks to unwrap each remaining Maybe, and returns the first
     * user whose phone the comparator matches, or null.
     */
    override fun getUserByPhone(phone: String): User? {
        return usersStore.getMemory().values
            .asSequence()
            .filter { !it.isEmpty().blockingGet() }
            .map(Maybe<User>::blockingGet)
            .find { phoneComparator.isSamePhone(it.phone, phone) }
    }

    override fun observe(): Observable<User> {
        return usersStore.stream();
    }
}
