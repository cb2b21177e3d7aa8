/*
 * Callbacks the group-creation view model receives for cancelling, returning to contact picking
 * with preselected users, or reporting the created group id.
 */
package com.here.mobility.catbus.usecases.groups.create

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.usecases.contacts.RequestContactActions

interface GroupCreateActions : RequestContactActions {
    fun onCancelGroupCreate()
    fun onGoBackToPickContacts(preselectedUsers: List<User>)
    fun onGroupCreated(groupId: String)
}
