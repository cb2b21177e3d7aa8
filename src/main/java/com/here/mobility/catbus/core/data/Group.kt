/*
 * Group as mapped by Moshi, with an admin User; members and the pending count have defaults, so
 * callers may omit them.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

data class Group(
        @Json(name="id") val id: String,
        @Json(name="name") val name: String,
        @Json(name="admin") val admin: User,
        @Json(name="members") val members: List<User> = emptyList(),
        @Json(name="pending_member_count") val pendingMemberCount: Int = 0
)
