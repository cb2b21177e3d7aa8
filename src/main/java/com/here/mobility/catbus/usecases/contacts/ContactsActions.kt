/*
 * Callbacks that deliver a ContactsResult from a contact or group selection, or cancel a request
 * identified by an integer id.
 */
package com.here.mobility.catbus.usecases.contacts

import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface ContactsActions : ViewModelCommonAction {
    fun onContactsSelected(result: ContactsResult, requestForDataId: Int)
    fun onGroupsContactsSelected(result: ContactsResult)
    fun onCancelContactsRequest(requestForDataId: Int)
}
