/*
 * Pairs a group with its member count and admin flag for one list row.
 */
package com.here.mobility.catbus.usecases.groups

import com.here.mobility.catbus.core.data.Group

data class GroupRow(val item: Group, val membersCount: Int, val isAdmin: Boolean)
