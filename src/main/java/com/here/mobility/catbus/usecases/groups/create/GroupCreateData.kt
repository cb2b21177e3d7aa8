/*
 * Immutable state the group-creation fragment renders: name text, invited member rows, loader,
 * create-button enablement and keyboard request.
 */
package com.here.mobility.catbus.usecases.groups.create

import com.here.mobility.catbus.usecases.contacts.ContactRow

data class GroupCreateData(
    val title: String,
    val members: List<ContactRow.Invited>,
    val isCreating: Boolean,
    val canCreate: Boolean,
    val shouldShowKeyboard: Boolean
)
