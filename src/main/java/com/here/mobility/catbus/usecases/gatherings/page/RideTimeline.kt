/*
 * Models a ride's progress as none, a To or From leg with a user avatar and an acceptance flag, or
 * Complete holding both legs.
 */
package com.here.mobility.catbus.usecases.gatherings.page

import com.here.mobility.catbus.core.data.Avatar

sealed class RideTimeline {
    object None : RideTimeline()
    data class To(val id: String, val userAvatar: Avatar.UserAvatar, val isAccepted: Boolean) : RideTimeline()
    data class From(val id: String, val userAvatar: Avatar.UserAvatar, val isAccepted: Boolean) : RideTimeline()
    data class Complete(val to: To, val from: From) : RideTimeline()
}
