package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.base.RepositoryNeedsPermission

import io.reactivex.Observable as k
import io.reactivex.Single as r

interface LocalContactRepository : RepositoryNeedsPermission {
    fun getLocalContacts(): k<List<User>>

    fun getSelectedLocalContacts(selectedContactPhoneNumbers: List<String>): r<List<User>>
}
