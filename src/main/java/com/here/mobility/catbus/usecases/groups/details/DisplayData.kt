/*
 * Group detail state ready to show, with name, admin, admin flag, member count and rows.
 */
package com.here.mobility.catbus.usecases.groups.details

import com.here.mobility.catbus.usecases.contacts.ContactRow

data class DisplayData(
    val name: String,
    val admin: String,
    val isAdmin: Boolean,
    val members: Int,
    val items: List<ContactRow>
) : GroupDetailData()
