/*
 * Declares the contact-picking actions a view model can expose: one callback that receives a
 * finished selection, and four entry points that each default to their own request code. Because
 * each entry point has its own default code, the requestId passed back to onContactsSelected tells
 * which picker produced the result.
 */
package com.here.mobility.catbus.usecases.contacts

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface RequestContactActions : ViewModelCommonAction {

    fun onContactsSelected(result: ContactsResult, requestId: Int)

    /**
     * By default nothing is preselected, and the generic picker uses REQUEST_CONTACTS_PICK.
     */
    fun onPickContacts(preselectedIds: List<User> = listOf(), requestId: Int = REQUEST_CONTACTS_PICK)

    fun onPickGatheringContacts(gatheringId: String, preselectedIds: List<User> = listOf(), requestId: Int = REQUEST_CONTACTS_GATHERING)

    fun onPickRideContacts(rideId: String, preselectedIds: List<User> = listOf(), requestId: Int = REQUEST_CONTACTS_RIDE)

    fun onPickGroupContacts(groupId: String, preselectedIds: List<User> = listOf(), requestId: Int = REQUEST_CONTACTS_GROUP)

    companion object {
        // The codes run from 100 to 103 and are all distinct; a new code must not reuse one of
        // them, or results from two pickers could not be told apart.
        const val REQUEST_CONTACTS_PICK = 100
        const val REQUEST_CONTACTS_GATHERING = 101
        const val REQUEST_CONTACTS_RIDE = 102
        const val REQUEST_CONTACTS_GROUP = 103
    }
}
