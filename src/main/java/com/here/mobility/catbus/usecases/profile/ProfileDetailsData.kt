/*
 * Models the profile screen as one of three states (loading, a filled profile, or error), each
 * recording whether the drawer is open.
 */
package com.here.mobility.catbus.usecases.profile

import com.here.mobility.catbus.core.data.Avatar

sealed class ProfileDetailsData {
    /**
     * Every state must supply this, so it can be read without first checking which state holds.
     */
    abstract val drawerOpen: Boolean

    data class Loading(override val drawerOpen: Boolean) : ProfileDetailsData()
    data class Profile(
            override val drawerOpen: Boolean,
            val name: String,
            val phone: String,
            val avatar: Avatar.UserAvatar,
            val gatheringsCount: Int,
            val ridesCount: Int,
            val groupsCount: Int) : ProfileDetailsData()
    data class Error(override val drawerOpen: Boolean) : ProfileDetailsData()
}
