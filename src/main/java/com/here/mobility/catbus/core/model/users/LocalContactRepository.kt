/*
 * Declares, under RepositoryNeedsPermission, a stream of all local contacts and a one-shot lookup
 * of the contacts that match given phone numbers.
 */
package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.base.RepositoryNeedsPermission

import io.reactivex.Observable
import io.reactivex.Single

interface LocalContactRepository : RepositoryNeedsPermission {
    fun getLocalContacts(): Observable<List<User>>

    fun getSelectedLocalContacts(selectedContactPhoneNumbers: List<String>): Single<List<User>>
}
