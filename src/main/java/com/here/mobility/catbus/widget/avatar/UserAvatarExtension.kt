/*
 * Extension functions that turn a booking or rider list into avatar data for UserAvatarLayout.
 * Each one sets the current user apart, so that user's booking status becomes the status badge
 * rather than an avatar, counts extra seats, and hands all three to setUserAvatars.
 */
package com.here.mobility.catbus.widget.avatar

import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.BookingSummary
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.data.toStatusAvatar
import com.here.mobility.catbus.extensions.toUserAvatar

fun UserAvatarLayout.setBookings(riders: List<Booking>, userId: String? = null) {
    var userStatus = Avatar.StatusAvatar.None
    val avatars = mutableListOf<Avatar.UserAvatar>()
    var numberOfSeats = 0

    // Counts seats beyond the first for each booking, so bookings of 1 and 3 seats give 0 + 2 = 2.
    riders.forEach {
        numberOfSeats += it.numberOfSeats - 1
    }

    riders.forEach {
        if (it.user.userId == userId) {
            userStatus = it.status.toStatusAvatar()
        } else {
            avatars.add(it.user.toUserAvatar())
        }
    }

    setUserAvatars(avatars, userStatus, numberOfSeats)
}

fun UserAvatarLayout.setRiders(
    riders: List<Rider>,
    bookingSummary: BookingSummary? = null
) {
    val filteredRiders = riders.filter {
        it.user.userId != bookingSummary?.user?.userId
    }

    val avatars = filteredRiders.map { it.user.toUserAvatar() }

    var numberOfSeats = 0

    // Seats are summed over all riders, including the one filtered out above.
    riders.forEach {
        numberOfSeats += it.numberOfSeats - 1
    }

    setUserAvatars(
        avatars,
        bookingSummary?.bookingStatus?.toStatusAvatar() ?: Avatar.StatusAvatar.None,
        numberOfSeats
    )
}
