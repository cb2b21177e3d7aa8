/*
 * Turns a GatheringContent into a GatheringPageItem.GatheringItem, seen from the user whose id the
 * parser holds. toGatheringItem is the entry point: it copies the info fields and gets the cover
 * image, organizer flag, invitee avatars and ride timeline from private helpers. The stored userId
 * marks the organizer, drops the user from the invitee samples and counts a ride as accepted when
 * the user drives it.
 */
package com.here.mobility.catbus.usecases.gatherings.page

import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.data.Ride
import com.here.mobility.catbus.extensions.getFullFlatReadableAddress
import com.here.mobility.catbus.extensions.toUserAvatar

class GatheringPageParser(private val userId: String) {

    /**
     * An empty coverImageUrl gives Image.None; a URL of any other length is wrapped with its image
     * id.
     */
    private fun getImage(info: GatheringContent.Info): Image = when (info.coverImageUrl.length) {
        0 -> Image.None
        else -> Image.NetworkImage(info.coverImageUrl, info.coverImageId)
    }

    /**
     * Either condition is enough, so the user's own ride counts as accepted even without an
     * accepted booking.
     */
    private fun isAccepted(ride: Ride, fromRide: GatheringContent.MyRideInfo): Boolean =
            fromRide.booking?.status == BookingStatus.ACCEPTED || ride.driver.userId == userId

    // Rides without a booking are kept; only pending or accepted bookings count otherwise
    private fun <T> toRide(rideInfo: GatheringContent.MyRideInfo, callback: (Ride) -> T): T? {
        // The callback runs only on a kept ride; any other booking status returns null without
        // calling it.
        return when (rideInfo.booking?.status) {
            null, BookingStatus.PENDING, BookingStatus.ACCEPTED -> rideInfo.ride
            else -> null
        }?.let(callback)
    }

    private fun toRideTimeline(rides: GatheringContent.MyRides) : RideTimeline {
        val timelineFromRide = rides.fromRide?.let { toRide(it) { ride -> RideTimeline.From(ride.id, ride.driver.toUserAvatar(), isAccepted(ride, rides.fromRide!!)) } }
        val timelineToRide = rides.toRide?.let { toRide(it) { ride -> RideTimeline.To(ride.id, ride.driver.toUserAvatar(), isAccepted(ride, rides.toRide!!)) } }

        return when {
            // Complete takes the to-ride first and the from-ride second. When only one ride
            // survives, it is returned alone: a kept from-ride and a declined to-ride give From.
            timelineFromRide != null && timelineToRide != null -> RideTimeline.Complete(timelineToRide, timelineFromRide)
            timelineToRide != null -> timelineToRide
            timelineFromRide != null -> timelineFromRide
            else -> RideTimeline.None
        }
    }

    private fun toUserAvatars(gatheringContent: GatheringContent): List<Avatar.UserAvatar> {
        // Samples keep their order, and removing the viewer can leave fewer avatars than samples.
        return gatheringContent.invitees.inviteeSamples
                .filter { it.user.userId != userId }
                .map { it.user.toUserAvatar() }
    }

    /**
     * The first argument is the hash of the gathering id, and the id itself follows as the second.
     */
    fun toGatheringItem(gatheringContent: GatheringContent) : GatheringPageItem.GatheringItem =
            GatheringPageItem.GatheringItem(
                    gatheringContent.info.id.hashCode(),
                    gatheringContent.info.id,
                    gatheringContent.info.title,
                    getImage(gatheringContent.info),
                    gatheringContent.info.poi.getFullFlatReadableAddress(),
                    gatheringContent.info.startTime,
                    userId == gatheringContent.organizer.userId,
                    gatheringContent.invitees.goingCount,
                    toUserAvatars(gatheringContent),
                    gatheringContent.rsvpStatus,
                    gatheringContent.rides.ridesCount,
                    toRideTimeline(gatheringContent.myRides),
                    gatheringContent.info.isRecurrent,
                    gatheringContent.info.visibility,
                    gatheringContent.info.poi.id
            )

}
