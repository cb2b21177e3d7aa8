/*
 * Decoded group-list response, where a missing groups field becomes an empty list.
 */
package com.here.mobility.catbus.core.model.groups

import com.here.mobility.catbus.core.data.Group

data class GroupsResponse(val groups: List<Group> = emptyList())
