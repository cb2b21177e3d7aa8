/*
 * Describes each kind of row in a ride's details list as a data class that implements RideRow. The
 * only member they share is rowId, which names the row within the list. Header, Invitees and
 * InviteRiders fix their ids in the class body. DateTime, WaypointToggle, Section, SeatsInfo and
 * EmptyRequests take a default id that callers may replace, while Waypoint and JoinRequest must be
 * given one per stop or booking.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.BookingSummary
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.rides.WaypointType
import com.here.mobility.catbus.framework.resources.ContextIcon
import com.here.mobility.catbus.framework.resources.FormattedString

/**
 * rowId holds no uniqueness rule of its own, so two rows of a kind with a fixed or default id
 * carry the same id unless the caller passes another where the constructor allows it.
 */
interface RideRow {
    val rowId: String

    data class Header(
        val driverName: CharSequence,
        val driverAvatar: Avatar.UserAvatar,
        val gatheringName: FormattedString?
    ): RideRow {
        /**
         * Declared in the body, this id is left out of equals, hashCode, copy and toString, so two
         * Headers compare only by driver name, avatar and gathering name.
         */
        override val rowId: String = "header"
    }

    data class DateTime(
        val dateTime: CharSequence,
        override val rowId: String = "dateTime"
    ): RideRow

    /**
     * The secondary constructor fills name from headingString and rowId from stopId, leaving title
     * and address empty and isGatheringName false; rows built through it differ in equality only
     * by the values passed.
     */
    data class Waypoint(
        val type: WaypointType,
        val icon: ContextIcon? = null,
        val title: CharSequence = "",
        val name: CharSequence,
        val isGatheringName: Boolean = false,
        val address: CharSequence = "",
        val riders: List<Rider> = emptyList(),
        val eta: CharSequence,
        val userBooking: BookingSummary? = null,
        override val rowId: String
    ): RideRow {
        /** An intermediate stop as the details list builds it: heading, riders and booking. */
        constructor(
            waypointType: WaypointType,
            iconWithAlphaRes: ContextIcon?,
            headingString: CharSequence,
            multiRiders: List<Rider>,
            waypointStatus: BookingSummary?,
            eta: CharSequence,
            stopId: String
        ) : this(type = waypointType, icon = iconWithAlphaRes, name = headingString, riders = multiRiders, eta = eta,
            userBooking = waypointStatus, rowId = stopId)
    }

    data class WaypointToggle(
        val message: CharSequence,
        val isCollapsed: Boolean,
        val showItemDivider: Boolean,
        override val rowId: String = "toggle"
    ): RideRow

    data class Section(
        val title: CharSequence,
        override val rowId: String = "section"
    ): RideRow

    data class SeatsInfo(
        val title: CharSequence,
        override val rowId: String = "info"
    ): RideRow

    /**
     * The counts are plain Ints with no check that going stays within invited or that riders has
     * either size.
     */
    data class Invitees(
        val going: Int,
        val invited: Int,
        val riders: List<Avatar.UserAvatar>
    ) : RideRow {
        override val rowId: String = "invitees"
    }

    data class InviteRiders(
        val total: Int,
        val existingAvatars: List<Avatar.UserAvatar>
    ) : RideRow {
        /**
         * As in Header, this body-declared id is excluded from equality and copy.
         */
        override val rowId: String = "inviteRiders"
    }

    /**
     * Through the secondary constructor rowId equals bookingId, so each pending booking gets its
     * own id; pendingMessage becomes additionalTime and riderCount becomes requestedSeats.
     */
    data class JoinRequest(
        val icon: ContextIcon,
        val title: CharSequence,
        val contact: User,
        val requestedSeats: CharSequence,
        val address: CharSequence,
        val additionalTime: CharSequence,
        val canAccept: Boolean,
        val bookingId: String,
        override val rowId: String
    ): RideRow {
        /**
         * A pending booking as the driver's list builds it: the rider, the seats asked for and the
         * time the stop adds; one row a booking.
         */
        constructor(
            iconRes: ContextIcon,
            gatheringName: String,
            user: User,
            address: CharSequence,
            pendingMessage: CharSequence,
            riderCount: String,
            enabled: Boolean,
            bookingId: String,
            userName: String
        ) : this(icon = iconRes, title = userName, contact = user, requestedSeats = riderCount, address = address,
            additionalTime = pendingMessage, canAccept = enabled, bookingId = bookingId, rowId = bookingId)
    }

    data class EmptyRequests(
        val title: CharSequence,
        val subtitle: CharSequence,
        override val rowId: String = "emptyRoom"
    ): RideRow
}
