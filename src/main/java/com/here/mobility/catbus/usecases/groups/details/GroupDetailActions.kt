/*
 * Callbacks for the group detail screen: contact requests and common actions, plus leaving a group
 * and starting a gathering.
 */
package com.here.mobility.catbus.usecases.groups.details

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.usecases.contacts.RequestContactActions
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface GroupDetailActions : RequestContactActions, ViewModelCommonAction {
    fun onGroupLeaved()
    fun onCreateGatheringClick(users: List<User>)
}
