/*
 * Callbacks shared by gathering screens: contact picking, common view model actions, and a place
 * request tagged by a request id.
 */
package com.here.mobility.catbus.usecases.gatherings.create

import com.here.mobility.catbus.usecases.contacts.RequestContactActions
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface GatheringActions : RequestContactActions, ViewModelCommonAction {
    fun onRequestGatheringPlace(requestId: Int)
}
