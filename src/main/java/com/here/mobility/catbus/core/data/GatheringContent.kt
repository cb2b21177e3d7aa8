/*
 * Maps a gathering's JSON to Kotlin objects through Moshi `@Json` key names. The top-level class
 * nests the gathering details, a ride count, the user's to and from rides, an invitee summary,
 * RSVP status, recurrence, an editable flag and the organizer. Every property has a default except
 * `info` and `organizer`.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * `rsvpStatus` defaults to `RSVP_UNSPECIFIED` and `recurrence` to null.
 */
data class GatheringContent(

    @Json(name = "gathering")
    val info: Info,

    @Json(name = "rides")
    val rides: RidesInfo = RidesInfo(),

    @Json(name = "my_rides")
    val myRides: MyRides = MyRides(),

    @Json(name = "invitees")
    val invitees: Invitees = Invitees(),

    @Json(name = "rsvp_status")
    val rsvpStatus: InviteeStatus = InviteeStatus.RSVP_UNSPECIFIED,

    @Json(name = "recurrence")
    val recurrence: Recurrence? = null,

    @Json(name = "is_editable")
    val isEditable: Boolean = false,

    @Json(name = "organizer")
    val organizer: User
) {
    /**
     * `startTime` defaults to `LocalDateTime.MAX`, so an `Info` built without one compares later
     * than any real start time.
     */
    data class Info(
        @Json(name = "id")
        val id: String = "",

        @Json(name = "title")
        val title: String = "",

        @Json(name = "start_time")
        val startTime: LocalDateTime = LocalDateTime.MAX,

        @Json(name = "end_time")
        val endTime: LocalDateTime? = null,

        // Placeholder point of interest used when none is supplied
        @Json(name = "poi")
        val poi: Poi = Poi("111", "111", Location(1.0f, 1.0f), "111", null),

        @Json(name = "visibility")
        val visibility: GatheringVisibility = GatheringVisibility.PRIVATE,

        @Json(name = "note")
        val note: String = "",

        @Json(name = "is_recurrent")
        val isRecurrent: Boolean = false,

        @Json(name = "cover_image_url")
        val coverImageUrl: String = "",

        @Json(name = "cover_image_id")
        val coverImageId: String = "",

        @Json(name = "organizer_id")
        val organizerId: String = ""
    )

    /**
     * Each leg is nullable and defaults to null on its own.
     */
    data class MyRides(
        @Json(name = "to_ride")
        val toRide: MyRideInfo? = null,

        @Json(name = "from_ride")
        val fromRide: MyRideInfo? = null
    )

    /**
     * `ride` and `booking` are nullable independently, so either can be null while the other is
     * set.
     */
    data class MyRideInfo(
        @Json(name = "ride")
        val ride: Ride? = null,

        @Json(name = "my_booking")
        val booking: Booking? = null
    )

    /**
     * Nothing here ties the size of `inviteeSamples` to `goingCount` or `totalCount`.
     */
    data class Invitees(
        @Json(name = "going_invitee_count")
        val goingCount: Int = 0,

        @Json(name = "total_invitee_count")
        val totalCount: Int = 0,

        @Json(name = "going_invitee_samples")
        val inviteeSamples: List<Invitee> = emptyList()
    )

    data class RidesInfo(
        @Json(name = "ride_count")
        val ridesCount: Int = 0
    )

}
