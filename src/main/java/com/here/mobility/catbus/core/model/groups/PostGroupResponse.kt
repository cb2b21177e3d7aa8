/*
 * Create-group response holding the new group's id.
 */
package com.here.mobility.catbus.core.model.groups

data class PostGroupResponse(val id: String)
