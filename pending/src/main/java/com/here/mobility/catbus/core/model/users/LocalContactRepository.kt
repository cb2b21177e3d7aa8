package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.base.RepositoryNeedsPermission

import io.d.k
import io.d.r

interface LocalContactRepository : RepositoryNeedsPermission {
    val localContacts: k<List<User>>

    fun getSelectedLocalContacts(selectedContactPhoneNumbers: List<String>): r<List<User>>
}
