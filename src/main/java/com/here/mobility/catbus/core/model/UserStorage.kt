/*
 * Read access to the stored user id and name, plus a Writer subtype that saves and clears them.
 */
package com.here.mobility.catbus.core.model

import com.here.mobility.catbus.core.data.User
import io.reactivex.Observable

interface UserStorage {
    val userId: String?
    val userName: String
    interface Writer: UserStorage {
        fun saveUser(user: User)

        fun clear()
    }

    fun observeUserId(): Observable<String>
}
