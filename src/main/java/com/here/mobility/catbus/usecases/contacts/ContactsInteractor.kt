/*
 * Exposes the user's contacts as a list of users and resolves single users by id. The list comes
 * from a permission-gated local contacts repository, requested through the permission handler with
 * the given scheduler. getUser searches that list through get(), so it finds local contacts only
 * after data has been loaded.
 */
package com.here.mobility.catbus.usecases.contacts

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.domain.ParametrizedResourceInteractor
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.users.LocalContactRepository
import com.here.mobility.catbus.core.model.users.UserRepository
import com.here.mobility.catbus.framework.PermissionRequestHandler
import io.reactivex.Observable
import io.reactivex.Scheduler

class ContactsInteractor(
        contactsRepository: PermissionInteractor<out LocalContactRepository>,
        private val userRepository: UserRepository,
        private val permissionRequestHandler: PermissionRequestHandler)
    : ParametrizedResourceInteractor<List<User>, Scheduler>() {

    /**
     * The cast drops the out projection so request can take a function that consumes the
     * repository.
     */
    @Suppress("UNCHECKED_CAST")
    private val contactsRepository = contactsRepository as PermissionInteractor<LocalContactRepository>

    override fun getObservable(params: Scheduler): Observable<List<User>> =
            contactsRepository.request(permissionRequestHandler, params, LocalContactRepository::getLocalContacts)

    fun getRemoteUser(phone: String): User? = userRepository.getUserByPhone(phone)

    // Falls back to the loaded local contacts, preferring the remote user with the same phone.
    fun getUser(id: String): User? {
        val cachedUser = userRepository.getUserById(id)
        // Lazy, so the contact list is searched only when the id lookup returns null.
        val localUser by lazy {
            get().data?.find { it.userId == id }
        }
        // With no user found by id, a local contact's phone is looked up remotely; if that returns
        // null, the local contact itself is returned.
        return cachedUser ?: localUser?.let { getRemoteUser(it.phone) ?: it }
    }
}
