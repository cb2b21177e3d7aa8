/*
 * Declares the callbacks a groups list screen sends to its handler, adding group, gathering and
 * contact-picking actions to the inherited contact and common actions.
 */
package com.here.mobility.catbus.usecases.groups

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.usecases.contacts.RequestContactActions
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface GroupsListActions : RequestContactActions, ViewModelCommonAction {
    fun onGroupClick(groupId: String)
    fun onCreateGatheringClick(
        users: List<User>
    )

    fun onPickContactsForGroup(title: String = "")
}
