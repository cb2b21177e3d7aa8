package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.User
import io.reactivex.Observable
import io.reactivex.Single

/**
 * fetchUser is asynchronous via Single, while getUserById and getUserByPhone return immediately
 * and may yield null.
 */
interface UserRepository {
    fun observe(): Observable<User>

    /**
     * Fetches the user with the given [userId].
     */
    fun fetchUser(userId: String): Single<User>

    /**
     * Returns the user with the given [id], or null if there is none.
     */
    fun getUserById(id: String): User?

    /**
     * Returns the user with the given [phone], or null if there is none.
     */
    fun getUserByPhone(phone: String): User?
}
