/*
 * Matches the profile reply, whose user sits under the key profile.
 */
package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.User

data class ProfileResponse(
    val profile: User
)
