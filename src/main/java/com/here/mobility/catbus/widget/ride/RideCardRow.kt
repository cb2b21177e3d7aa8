/*
 * Turns upcoming-ride records into ready-to-display rows for a ride list. The companion's build
 * functions take one ride variant, and the two Shared builders also take the viewing user's id.
 * From these they work out the stops, address lines, time prefix, status text and colour, and
 * permission flags, then pack the results into an immutable data row. Shared and gathering-offered
 * rides both become Shared rows through near-identical steps. Solo and both taxi variants map to
 * their own row types. The header, empty, loading and template rows carry no ride data and only
 * supply a groupId.
 */
package com.here.mobility.catbus.widget.ride

import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.BookingSummary
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.data.LiveRideStatus
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideId
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.data.UpcomingRide
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.data.toBookingSummary
import com.here.mobility.catbus.extensions.asReadable
import com.here.mobility.catbus.extensions.getRideCardStatus
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.framework.resources.lazyWarningString
import com.here.mobility.sdk.demand.CancellationInfo
import com.here.mobility.sdk.demand.RideStatusLog

/**
 * Every subtype here overrides groupId, always taking it from the hashCode of an identifier, a
 * title, or the object itself. Rows built from the same id or title therefore report the same
 * groupId.
 */
sealed class RideCardRow : RideRow {

    /**
     * Row for a shared ride, produced by both buildShared and buildGatheringOfferd. fromAddress
     * and toAddress already hold the formatted "from"/"to" text rather than raw names.
     * numberOfPendingRequests is nonzero only when the viewer is the driver.
     */
    data class Shared(
        val rideId: RideId,
        val iconResource: Int,
        val startTimePrefix: CharSequence,
        val startTime: CharSequence,
        val startDate: CharSequence,
        val fromAddress: CharSequence,
        val toAddress: CharSequence,
        val driver: User,
        val driverName: CharSequence,
        val riders: List<Rider>,
        val bookingSummary: BookingSummary?,
        val numberOfFreeSeats: Int,
        val numberOfPendingRequests: Int,
        val statusMessage: CharSequence,
        val statusColorResource: Int,
        val isDisabled: Boolean,
        val isOwner: Boolean,
        val isJoinable: Boolean,
        val canSeeGathering: Boolean
    ) : RideCardRow() {
        /**
         * Keyed on the inner id string of rideId, so rows for the same ride share a groupId
         * whichever builder made them.
         */
        override val groupId = rideId.rideId.hashCode()
    }

    /**
     * Row for a solo ride to a gathering; buildSolo is the only builder in this file.
     */
    data class Solo(
        val gatheringId: String,
        val iconResource: Int,
        val startTimePrefix: CharSequence,
        val startTime: CharSequence,
        val startDate: CharSequence,
        val fromAddress: CharSequence,
        val toAddress: CharSequence,
        val poi: Poi
    ) : RideCardRow() {
        /**
         * Two Solo rows for the same gathering report the same groupId.
         */
        override val groupId = gatheringId.hashCode()
    }

    /**
     * isPrivateGathering defaults to null, but both buildTaxi overloads always pass true or false.
     * gatheringId may be null for the non-gathering taxi variant.
     */
    data class Taxi(
        val isPrivateGathering: Boolean? = null,
        val gatheringId: String?,
        val taxiId: String,
        val isGoingTo: Boolean,
        val startTimePrefix: CharSequence,
        val startTime: CharSequence,
        val startDate: CharSequence,
        val fromAddress: CharSequence,
        val toAddress: CharSequence,
        val driverName: String,
        val driverIcon: Image = Image.None,
        val supplierName: String,
        val supplierIcon: Image = Image.None,
        val isCancellable: Boolean = true
    ) : RideCardRow() {
        /**
         * Grouping is by taxiId, not gatheringId, so several taxis to one gathering get separate
         * groups.
         */
        override val groupId = taxiId.hashCode()
    }

    /**
     * Section title row; equal titles produce equal groupIds.
     */
    data class Header(val title: CharSequence) : RideCardRow() {
        override val groupId = title.hashCode()
    }

    /**
     * Uses the same groupId rule as Header. It differs only by also implementing StickyHeader.
     */
    data class MyStickyHeader(val title: CharSequence) : RideCardRow(), StickyHeader {
        override val groupId = title.hashCode()
    }

    /**
     * A singleton, so its identity hashCode gives one groupId per process run.
     */
    object Empty : RideCardRow() {
        override val groupId: Int = this.hashCode()
    }

    object Loading : RideCardRow() {
        override val groupId: Int = this.hashCode()
    }

    object HomeTemplate : RideCardRow() {
        override val groupId: Int = this.hashCode()
    }

    companion object {
        /**
         * Booking statuses that grey out a card, together with the ride statuses below.
         */
        private val DRIVER_CANCELLED_OR_COMPLETED_BOOKING =
            setOf(BookingStatus.DECLINED_DURING_RIDE, BookingStatus.COMPLETED)

        /**
         * Live ride states that also disable a card, whatever the booking says.
         */
        private val ABORTED_OR_COMPLETED_RIDE = setOf(LiveRideStatus.ABORTED, LiveRideStatus.COMPLETED)

        /**
         * Fallback card colour, used only when the viewer has no booking to supply one. Because
         * the when is an expression, it must cover every LiveRideStatus.
         */
        private fun getBackgroundColorFromStatus(status: LiveRideStatus) = when (status) {
            LiveRideStatus.NOT_STARTED -> android.R.color.transparent
            LiveRideStatus.IN_PROGRESS -> R.color.colorCardStatusAccepted
            LiveRideStatus.COMPLETED, LiveRideStatus.ABORTED -> R.color.colorCardStatusCancelled
        }

        /**
         * Shows the gathering's title instead of the POI name when the stop is the gathering's own
         * POI. Example: if gatheringPoiId equals stop.poi.id, the gathering title is returned.
         */
        private fun getNameOrAddress(ride: UpcomingRide.GatheringRide.Offered, stop: RideStop): String {
            return if (ride.gatheringPoiId == stop.poi.id) { ride.gatheringTitle } else { stop.poi.name  }
        }

        /**
         * Only the Offered subtype carries gathering data, so any other Shared ride, such as
         * Planned, always gets the stop's POI name.
         */
        private fun getNameOrAddress(ride: UpcomingRide.Shared, stop: RideStop): String {
            return if (ride is UpcomingRide.Shared.Offered && ride.gatheringPoiId == stop.poi.id) { ride.gatheringTitle } else { stop.poi.name  }
        }

        /**
         * Only stops with an arrivalTime are candidates. The defaults are the first and last of
         * those, or of all stops when none has a time; first() and last() throw on an empty
         * rideStops. The user's pending entry is searched before their approved entry. A rider's
         * stop id that matches no timed stop falls back to the default. Example: stops A(timed),
         * B(untimed), C(timed) with stopOnId = B give origin A, because B was filtered out.
         */
        private fun getOriginAndDestinationRideStops(ride: UpcomingRide.GatheringRide.Offered, userId: String): Pair<RideStop, RideStop> {
            val stops = ride.rideStops.filter { it.arrivalTime != null }
            val defaultOrigin = stops.firstOrNull() ?: ride.rideStops.first()
            val defaultDestination = stops.lastOrNull() ?: ride.rideStops.last()

            val rider = ride.pendingRiders.firstOrNull { it.user.userId == userId } ?: ride.approvedRiders.firstOrNull { it.user.userId == userId }
            val origin = rider?.stopOnId?.let { id -> stops.firstOrNull { it.id == id } }
            val destination = rider?.stopOffId?.let { id -> stops.firstOrNull { it.id == id } }
            return Pair(origin ?: defaultOrigin, destination ?: defaultDestination)
        }

        /**
         * Same selection as the gathering overload, applied to a Shared ride.
         */
        private fun getOriginAndDestinationRideStops(ride: UpcomingRide.Shared, userId: String): Pair<RideStop, RideStop> {
            val stops = ride.rideStops.filter { it.arrivalTime != null }
            val defaultOrigin = stops.firstOrNull() ?: ride.rideStops.first()
            val defaultDestination = stops.lastOrNull() ?: ride.rideStops.last()

            val rider = ride.pendingRiders.firstOrNull { it.user.userId == userId } ?: ride.approvedRiders.firstOrNull { it.user.userId == userId }
            val origin = rider?.stopOnId?.let { id -> stops.firstOrNull { it.id == id } }
            val destination = rider?.stopOffId?.let { id -> stops.firstOrNull { it.id == id } }
            return Pair(origin ?: defaultOrigin, destination ?: defaultDestination)
        }

        /**
         * The driver always sees "leave at". A rider with a pending or accepted booking sees an
         * estimated pickup on TO rides and "start at" on FROM rides. Everyone else sees "start
         * at".
         */
        private fun getStartTimePrefix(ride: UpcomingRide.GatheringRide.Offered, isDriver: Boolean, isJoinedRequest: Boolean): CharSequence {
            return when {
                isDriver -> lazyString(R.string.ride_leave_at)
                isJoinedRequest -> when (ride.direction) {
                    RideDirection.TO -> lazyString(R.string.ride_est_pickup)
                    RideDirection.FROM -> lazyString(R.string.ride_start_at)
                }
                else -> lazyString(R.string.ride_start_at)
            }
        }

        /**
         * Same prefix rules as the gathering overload.
         */
        private fun getStartTimePrefix(ride: UpcomingRide.Shared, isDriver: Boolean, isJoinedRequest: Boolean): CharSequence {
            return when {
                isDriver -> lazyString(R.string.ride_leave_at)
                isJoinedRequest -> when (ride.direction) {
                    RideDirection.TO -> lazyString(R.string.ride_est_pickup)
                    RideDirection.FROM -> lazyString(R.string.ride_start_at)
                }
                else -> lazyString(R.string.ride_start_at)
            }
        }

        /**
         * Builds a Shared row from the viewer's point of view: driver, booked rider or potential
         * joiner.
         */
        fun buildShared(ride: UpcomingRide.Shared, userId: String): Shared {
            val isDriver = ride.driver.userId == userId
            // A Planned ride counts as unbooked. Only such rides can be joinable, and they are the
            // only ones with canSeeGathering false.
            val isUnbookedRide = ride is UpcomingRide.Shared.Planned
            // Joinable needs all three conditions: the viewer is not the driver, the ride is
            // Planned, and the viewer has no booking on it.
            val isJoinableRide = !isDriver && isUnbookedRide && ride.userBooking == null
            val (firstStop, secondStop) = getOriginAndDestinationRideStops(ride, userId)

            val userBookingSummary = ride.userBooking?.toBookingSummary()

            // Only pending or accepted bookings count as joined. With no booking, both comparisons
            // are false.
            val isJoinedRequest = userBookingSummary?.bookingStatus == BookingStatus.PENDING || userBookingSummary?.bookingStatus == BookingStatus.ACCEPTED

            val iconResource: Int
            val fromAddress: CharSequence
            val toAddress: String?

            if (ride.direction == RideDirection.FROM) {
                // On FROM rides the origin may show the gathering title, and the destination
                // prefers the user's own booking stop.
                iconResource = R.drawable.ic_from_icon
                fromAddress = getNameOrAddress(ride, firstStop)
                toAddress = userBookingSummary?.bookingStop?.poi?.name ?: secondStop.poi.name
            } else {
                // On TO rides this mirrors: the origin prefers the user's booking stop, and the
                // destination may show the gathering title.
                iconResource = R.drawable.ic_to_icon
                fromAddress = userBookingSummary?.bookingStop?.poi?.name ?: firstStop.poi.name
                toAddress = getNameOrAddress(ride, secondStop)
            }

            // firstStop lacks an arrivalTime only when no stop at all has one, because every other
            // path picks from the timed stops.
            val startTime = firstStop.arrivalTime?.asReadable()
                ?: lazyString(R.string.demand_not_available)

            val startDate = firstStop.arrivalTime?.asReadable(showDay = true, showTime = false)
                ?: lazyString(R.string.demand_not_available)

            // A null booking status is not in the set, so with no booking only the live ride
            // status can disable the card.
            val isCancelledOrCompletedRide =
                userBookingSummary?.bookingStatus in DRIVER_CANCELLED_OR_COMPLETED_BOOKING ||
                        ABORTED_OR_COMPLETED_RIDE.contains(ride.live.status)

            // Get ride status card
            val statusMessage: CharSequence = when {
                // Checked first, so a driver of an aborted ride sees the cancelled warning.
                // Otherwise the booking's own status text is shown, and with neither the message
                // is empty.
                isDriver && (ride.live.status == LiveRideStatus.ABORTED) -> lazyWarningString(R.string.ride_request_status_cancelled)
                userBookingSummary != null -> userBookingSummary.bookingStatus.getRideCardStatus().displayString
                else -> ""
            }

            // The booking status colour wins; the live-status colour applies only when the viewer
            // has no booking.
            val statusColorResource = userBookingSummary?.bookingStatus?.getRideCardStatus()?.backgroundColor
                    ?: getBackgroundColorFromStatus(ride.live.status)

            // canSeeGathering is true for every ride except a Planned one.
            return Shared(
                rideId = ride.rideId,
                iconResource = iconResource,
                startTimePrefix = getStartTimePrefix(ride, isDriver, isJoinedRequest),
                startTime = startTime,
                startDate = startDate,
                fromAddress = lazyString(R.string.ride_from, fromAddress),
                toAddress = lazyString(R.string.ride_to, toAddress),
                driver = ride.driver,
                driverName = if (isDriver) lazyString(R.string.driver_me) else ride.driver.name,
                riders = ride.approvedRiders,
                bookingSummary = userBookingSummary,
                numberOfFreeSeats = ride.availableSeats,
                numberOfPendingRequests = if (isDriver) ride.pendingRiders.size else 0,
                statusMessage = statusMessage,
                statusColorResource = statusColorResource,
                isDisabled = isCancelledOrCompletedRide,
                isOwner = isDriver,
                isJoinable = isJoinableRide,
                canSeeGathering = isUnbookedRide.not())
        }

        /**
         * Mirrors buildShared, but with no Planned check: any non-driver without a booking is
         * joinable, and canSeeGathering is always false.
         */
        fun buildGatheringOfferd(ride: UpcomingRide.GatheringRide.Offered, userId: String): Shared {
            val isDriver = ride.driver.userId == userId
            val isJoinableRide = !isDriver && ride.userBooking == null
            // Stop choice, addresses and time follow the same rules as buildShared, with the
            // gathering title used where a stop is the gathering POI.
            val (firstStop, secondStop) = getOriginAndDestinationRideStops(ride, userId)

            val userBookingSummary = ride.userBooking?.toBookingSummary()

            // Only pending or accepted bookings change the time prefix to the joined-rider
            // wording.
            val isJoinedRequest = userBookingSummary?.bookingStatus == BookingStatus.PENDING || userBookingSummary?.bookingStatus == BookingStatus.ACCEPTED

            val iconResource: Int
            val fromAddress: CharSequence
            val toAddress: String?

            if (ride.direction == RideDirection.FROM) {
                // FROM rides: the origin may be the gathering title, and the destination prefers
                // the user's booking stop.
                iconResource = R.drawable.ic_from_icon
                fromAddress = getNameOrAddress(ride, firstStop)
                toAddress = userBookingSummary?.bookingStop?.poi?.name ?: secondStop.poi.name
            } else {
                // TO rides: the origin prefers the user's booking stop, and the destination may be
                // the gathering title.
                iconResource = R.drawable.ic_to_icon
                fromAddress = userBookingSummary?.bookingStop?.poi?.name ?: firstStop.poi.name
                toAddress = getNameOrAddress(ride, secondStop)
            }

            // This falls back to the not-available text only when no stop has an arrivalTime.
            val startTime = firstStop.arrivalTime?.asReadable()
                    ?: lazyString(R.string.demand_not_available)

            val startDate = firstStop.arrivalTime?.asReadable(showDay = true, showTime = false)
                    ?: lazyString(R.string.demand_not_available)

            // The card is disabled when the booking was declined during the ride or completed, or
            // when the ride itself is aborted or completed.
            val isCancelledOrCompletedRide =
                    userBookingSummary?.bookingStatus in DRIVER_CANCELLED_OR_COMPLETED_BOOKING ||
                            ABORTED_OR_COMPLETED_RIDE.contains(ride.live.status)

            // Get ride status card
            val statusMessage: CharSequence = when {
                // A driver of an aborted ride takes precedence over any booking status text.
                isDriver && (ride.live.status == LiveRideStatus.ABORTED) -> lazyWarningString(R.string.ride_request_status_cancelled)
                userBookingSummary != null -> userBookingSummary.bookingStatus.getRideCardStatus().displayString
                else -> ""
            }

            // As in buildShared, the live-status colour is used only without a booking.
            val statusColorResource = userBookingSummary?.bookingStatus?.getRideCardStatus()?.backgroundColor
                    ?: getBackgroundColorFromStatus(ride.live.status)

            // canSeeGathering is hard-coded false for gathering-offered rides.
            return Shared(
                    rideId = ride.rideId,
                    iconResource = iconResource,
                    startTimePrefix = getStartTimePrefix(ride, isDriver, isJoinedRequest),
                    startTime = startTime,
                    startDate = startDate,
                    fromAddress = lazyString(R.string.ride_from, fromAddress),
                    toAddress = lazyString(R.string.ride_to, toAddress),
                    driver = ride.driver,
                    driverName = if (isDriver) lazyString(R.string.driver_me) else ride.driver.name,
                    riders = ride.approvedRiders,
                    bookingSummary = userBookingSummary,
                    numberOfFreeSeats = ride.availableSeats,
                    numberOfPendingRequests = if (isDriver) ride.pendingRiders.size else 0,
                    statusMessage = statusMessage,
                    statusColorResource = statusColorResource,
                    isDisabled = isCancelledOrCompletedRide,
                    isOwner = isDriver,
                    isJoinable = isJoinableRide,
                    canSeeGathering = false)
        }

        /**
         * The origin is always the "current location" text, the destination is the gathering
         * title, and the prefix is always "leave at". The start time is used directly, with no
         * not-available fallback.
         */
        fun buildSolo(ride: UpcomingRide.Solo) = Solo(
            ride.gatheringId,
            R.drawable.ic_to_icon,
            lazyString(R.string.ride_leave_at),
            startTime = ride.rideStartTime.asReadable(),
            startDate = ride.rideStartTime.asReadable(showDay = true, showTime = false),
            fromAddress = lazyString(R.string.ride_from, lazyString(R.string.solo_ride_current_location)),
            toAddress = lazyString(R.string.ride_to, ride.gatheringTitle),
            poi = ride.gatheringPoi
        )

        /**
         * A taxi counts as cancelled when its status is CANCELLED or a cancellation was accepted.
         * It stays cancellable only if the ride allows it, is not cancelled, and its cancellation
         * status is still UNKNOWN, so any other cancellation status also blocks it.
         */
        fun buildTaxi(ride: UpcomingRide.Taxi): Taxi {
            val cancelled = ride.status == RideStatusLog.Status.CANCELLED
                    || ride.cancellationStatus == CancellationInfo.Status.ACCEPTED
            // Direction picks which end the gathering title replaces. Going TO replaces the
            // destination, otherwise it replaces the pickup, and a null title falls back to the
            // raw address.
            val isGoingTo = ride.direction == RideDirection.TO
            // isPrivateGathering is false rather than null when metadata or its gathering is
            // missing, because a null compared with PRIVATE is simply false.
            return Taxi(
                    isPrivateGathering = ride.metadata?.gathering?.visibility == GatheringVisibility.PRIVATE,
                    gatheringId = ride.gatheringId,
                    taxiId = ride.taxiId,
                    isGoingTo = isGoingTo,
                    startTimePrefix = lazyString(R.string.ride_start_at),
                    startTime = ride.rideStartTime.asReadable(),
                    startDate = ride.rideStartTime.asReadable(showDay = true, showTime = false),
                    fromAddress = lazyString(R.string.ride_from,
                            if (!isGoingTo && ride.gatheringTitle != null) ride.gatheringTitle.toString()
                            else ride.pickup),
                    toAddress = lazyString(R.string.ride_to,
                            if (isGoingTo && ride.gatheringTitle != null) ride.gatheringTitle.toString()
                            else ride.destination),
                    driverName = ride.driverName,
                    driverIcon = ride.driverIcon,
                    supplierName = ride.supplierName,
                    supplierIcon = ride.supplierIcon,
                    isCancellable = ride.isCancellable && !cancelled
                            && ride.cancellationStatus == CancellationInfo.Status.UNKNOWN
            )
        }

        /**
         * Same mapping as the other buildTaxi overload, except that gatheringId is taken from the
         * ride's rideId.
         */
        fun buildTaxi(ride: UpcomingRide.GatheringRide.Taxi): Taxi {
            // Same cancelled test: status CANCELLED, or a cancellation already accepted.
            val cancelled = ride.status == RideStatusLog.Status.CANCELLED
                    || ride.cancellationStatus == CancellationInfo.Status.ACCEPTED
            // TO rides show the gathering title as the destination, and FROM rides show it as the
            // pickup, when a title exists.
            val isGoingTo = ride.direction == RideDirection.TO
            // isCancellable again requires the ride's own flag, no cancellation, and an UNKNOWN
            // cancellation status.
            return Taxi(
                    isPrivateGathering = ride.metadata?.gathering?.visibility == GatheringVisibility.PRIVATE,
                    gatheringId = ride.rideId.gatheringId,
                    taxiId = ride.taxiId,
                    isGoingTo = isGoingTo,
                    startTimePrefix = lazyString(R.string.ride_start_at),
                    startTime = ride.rideStartTime.asReadable(),
                    startDate = ride.rideStartTime.asReadable(showDay = true, showTime = false),
                    fromAddress = lazyString(R.string.ride_from,
                            if (!isGoingTo && ride.gatheringTitle != null) ride.gatheringTitle.toString()
                            else ride.pickup),
                    toAddress = lazyString(R.string.ride_to,
                            if (isGoingTo && ride.gatheringTitle != null) ride.gatheringTitle.toString()
                            else ride.destination),
                    driverName = ride.driverName,
                    driverIcon = ride.driverIcon,
                    supplierName = ride.supplierName,
                    supplierIcon = ride.supplierIcon,
                    isCancellable = ride.isCancellable && !cancelled
                            && ride.cancellationStatus == CancellationInfo.Status.UNKNOWN
            )
        }
    }
}
