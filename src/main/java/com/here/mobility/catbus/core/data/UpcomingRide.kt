/*
 * Models each kind of ride the upcoming feed can show as one sealed hierarchy: shared rides
 * (Planned and Offered), plain taxi rides, taxi gathering enrichments, gathering-only taxi and
 * offered rides, and solo rides to a gathering. Every variant exposes a string id, taken from its
 * taxi id, its ride id's rideId or its gathering id, depending on the variant. The derived checks
 * isMyRide, isInvitedRide and isJoinedRequest branch on the concrete variant, and only Shared
 * rides can make any of them true. The when in isMyRide lists every subtype as an expression, so
 * adding a new variant will not compile until that branch list is extended.
 */
package com.here.mobility.catbus.core.data

import com.here.mobility.catbus.core.model.rides.LiveRideStatusResponse
import com.here.mobility.sdk.demand.CancellationInfo
import com.here.mobility.sdk.demand.RideStatusLog
import org.threeten.bp.LocalDateTime

/**
 * Abstraction over the different ride types we present in the "upcoming feed"
 */
sealed class UpcomingRide {
    /**
     * Each subtype derives this from one of its own fields, so ids from different variants match
     * only when those underlying values match.
     */
    abstract val id: String

    // Derived
    fun isMyRide(userId: String): Boolean =
        when (val ride = this) {
            is Solo -> false
            is TaxiEnrichment -> false
            is Taxi -> false
            is Shared -> {
                // If there is no booking or no status, the plain let receives null, which equals
                // neither status, so the result falls through to the driver check. Example: a
                // DECLINED booking on a ride driven by someone else gives false. No booking, but
                // driver.userId == userId, gives true.
                ride.userBooking?.toBookingSummary()?.bookingStatus.let {
                    it == BookingStatus.PENDING || it == BookingStatus.ACCEPTED
                } || ride.driver.userId == userId
            }
            is GatheringRide.Taxi -> false
            is GatheringRide.Offered -> false
        }

    /**
     * True only for Shared rides whose user booking is pending or accepted. Every other variant
     * reports false.
     */
    val isInvitedRide: Boolean
        get() = when (val ride = this) {
            is Shared -> ride.isJoinedRequest
            else -> false
        }

    /**
     * Plain negation, so every non-Shared ride counts as planned, and so does every Shared ride
     * without a pending or accepted booking.
     */
    val isPlannedRide: Boolean
        get() = !isInvitedRide

    /**
     * The safe cast yields null for non-Shared rides, and let then compares null against both
     * statuses, so the result is false rather than null.
     */
    val isJoinedRequest: Boolean
        get() = (this as? Shared)?.userBooking?.toBookingSummary()?.bookingStatus.let {
            it == BookingStatus.PENDING || it == BookingStatus.ACCEPTED
        }

    /**
     * Base implementation for a shared ride.
     */
    sealed class Shared : UpcomingRide() {
        /**
         * Both Shared variants build their string id from this value's rideId field.
         */
        abstract val rideId: RideId
        abstract val rideStartTime: LocalDateTime
        abstract val direction: RideDirection
        abstract val driver: User
        abstract val seatsCapacity: Int
        abstract val availableSeats: Int
        /**
         * Null when the current user holds no booking on this ride. The derived checks read its
         * status through toBookingSummary.
         */
        abstract val userBooking: Booking?
        abstract val approvedRiders: List<Rider>
        abstract val pendingRiders: List<Rider>
        abstract val declinedRiders: List<Rider>
        abstract val canceledRiders: List<Rider>
        abstract val rideStops: List<RideStop>
        abstract val live: LiveRideStatusResponse
        /**
         * Offered reads its gathering from here, so the metadata must carry one for gatheringInfo
         * to succeed.
         */
        abstract val metadata: ExpandedUpcomingRide

        /**
         * A planned shared ride with its invitees; always heads towards the destination.
         */
        data class Planned(
            override val rideId: RideId,
            override val rideStartTime: LocalDateTime,
            override val driver: User,
            override val seatsCapacity: Int,
            override val availableSeats: Int,
            override val userBooking: Booking? = null,
            val invitees: List<User> = emptyList(),
            override val approvedRiders: List<Rider> = emptyList(),
            override val pendingRiders: List<Rider> = emptyList(),
            override val declinedRiders: List<Rider> = emptyList(),
            override val canceledRiders: List<Rider> = emptyList(),
            override val rideStops: List<RideStop> = emptyList(),
            override val live: LiveRideStatusResponse,
            override val metadata: ExpandedUpcomingRide
        ) : Shared() {
            override val id: String
                get() = rideId.rideId

            /**
             * Declared in the body rather than in the constructor, so it is always TO and cannot
             * be set through copy(). It also takes no part in equals, hashCode or toString.
             */
            override val direction: RideDirection = RideDirection.TO
        }

        /**
         * A shared ride offered for a gathering.
         */
        data class Offered(
            val gatheringTitle: String,
            val rideEndTime: LocalDateTime?,
            val gatheringPoiId: String? = null,
            override val rideStartTime: LocalDateTime,
            override val rideId: RideId,
            override val direction: RideDirection,
            override val driver: User,
            override val seatsCapacity: Int,
            override val availableSeats: Int,
            override val userBooking: Booking? = null,
            override val approvedRiders: List<Rider> = emptyList(),
            override val pendingRiders: List<Rider> = emptyList(),
            override val declinedRiders: List<Rider> = emptyList(),
            override val canceledRiders: List<Rider> = emptyList(),
            override val rideStops: List<RideStop> = emptyList(),
            override val live: LiveRideStatusResponse,
            override val metadata: ExpandedUpcomingRide
        ) : Shared() {
            override val id: String
                get() = rideId.rideId

            /**
             * Computed on every read rather than at construction. An Offered whose metadata lacks
             * a gathering is created without error and throws IllegalArgumentException only when
             * this property is read.
             */
            val gatheringInfo: GatheringContent.Info
                get() = this.metadata.gathering
                    ?: throw IllegalArgumentException(
                        "Model error: Offered rides must have a gathering"
                    )
        }
    }

    /**
     * Simple representation of a scheduled taxi ride
     */
    data class Taxi(
        val metadata: ExpandedUpcomingRide? = null,
        val taxiId: String,
        val licensePlateNumber: String? = null,
        val gatheringId: String? = null,
        val gatheringTitle: String? = null,
        val direction: RideDirection = RideDirection.TO,
        val rideStartTime: LocalDateTime,
        val rideEndTime: LocalDateTime? = null,
        val pickup: CharSequence,
        val destination: CharSequence,
        val driverName: String,
        val driverIcon: Image = Image.None,
        val supplierName: String,
        val supplierIcon: Image = Image.None,
        val status: RideStatusLog.Status = RideStatusLog.Status.UNRECOGNIZED,
        val isCancellable: Boolean,
        val cancellationStatus: CancellationInfo.Status = CancellationInfo.Status.UNKNOWN,
    ) : UpcomingRide() {
        /**
         * Keyed by the taxi id. Unlike shared rides, metadata here is optional and defaults to
         * null.
         */
        override val id: String
            get() = taxiId
    }

    /**
     * Gathering metadata for a taxi ride
     */
    data class TaxiEnrichment(
        val taxiId: String,
        val gatheringId: String? = null,
        val gatheringTitle: String? = null,
        val direction: RideDirection,
        val metadata: ExpandedUpcomingRide
    ) : UpcomingRide() {
        /**
         * Derived from taxiId just as Taxi.id is, so an enrichment and a Taxi built with the same
         * taxiId report the same id.
         */
        override val id: String
            get() = taxiId
    }

    /**
     * UpcomingRide made of gatherings only
     */
    sealed class GatheringRide : UpcomingRide() {
        /**
         * Fields every gathering-only ride provides, so callers can read time, ride id, driver
         * name and direction without knowing which of the two variants they hold.
         */
        abstract val rideStartTime: LocalDateTime
        abstract val rideId: RideId
        abstract val driverName: String
        abstract val gatheringTitle: String?
        abstract val direction: RideDirection
        /**
         * Nullable because the Taxi variant accepts missing metadata, while Offered narrows it to
         * non-null.
         */
        abstract val metadata: ExpandedUpcomingRide?

        data class Taxi(

            override val metadata: ExpandedUpcomingRide?,
            val taxiId: String,
            override val rideId: RideId,
            override val gatheringTitle: String? = null,
            override val direction: RideDirection = RideDirection.TO,
            override val rideStartTime: LocalDateTime,
            val rideEndTime: LocalDateTime? = null,
            val pickup: CharSequence,
            val destination: CharSequence,
            override val driverName: String,
            val driverIcon: Image = Image.None,
            val supplierName: String,
            val supplierIcon: Image = Image.None,
            val status: RideStatusLog.Status = RideStatusLog.Status.UNRECOGNIZED,
            val isCancellable: Boolean,
            val cancellationStatus: CancellationInfo.Status = CancellationInfo.Status.UNKNOWN,
        ) : GatheringRide() {
            // Uses taxiId, not the rideId this variant also requires.
            override val id: String
                get() = taxiId
        }

        /**
         * Holds the same fields as Shared.Offered but is not a Shared subtype, so isMyRide,
         * isInvitedRide and isJoinedRequest all return false for it. driverName is stored
         * separately and is not derived from driver.
         */
        data class Offered(
            override val gatheringTitle: String,
            override val rideStartTime: LocalDateTime,
            override val rideId: RideId,
            override val direction: RideDirection,
            override val driverName: String,
            val rideEndTime: LocalDateTime?,
            val gatheringPoiId: String? = null,
            val driver: User,
            val seatsCapacity: Int,
            val availableSeats: Int,
            val userBooking: Booking? = null,
            val approvedRiders: List<Rider> = emptyList(),
            val pendingRiders: List<Rider> = emptyList(),
            val declinedRiders: List<Rider> = emptyList(),
            val canceledRiders: List<Rider> = emptyList(),
            val rideStops: List<RideStop> = emptyList(),
            val live: LiveRideStatusResponse,
            override val metadata: ExpandedUpcomingRide
        ) : GatheringRide() {
            override val id: String
                get() = rideId.rideId

            /**
             * Like the Shared variant, this throws on each read when metadata has no gathering,
             * not when the ride is constructed.
             */
            val gatheringInfo: GatheringContent.Info
                get() = this.metadata.gathering
                    ?: throw IllegalArgumentException(
                        "Model error: Offered rides must have a gathering"
                    )
        }
    }

    /**
     * Simple representation of a scheduled solo ride to a gathering
     */
    data class Solo(
        val gatheringId: String,
        val gatheringTitle: String,
        val rideStartTime: LocalDateTime,
        val rideEndTime: LocalDateTime?,
        val gatheringPoi: Poi
    ) : UpcomingRide() {
        /**
         * Keyed by the gathering id, so two Solo entries for the same gathering report equal ids.
         */
        override val id: String
            get() = gatheringId
    }
}
