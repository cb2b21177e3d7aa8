/*
 * Holds one invitee's tracking data, read from snake_case JSON fields, with the enum fields
 * declaring UNKNOWN as their default.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class TrackedInvitee(
    @Json(name = "ride_id") val rideId: String?,
    @Json(name = "ride_type") val rideType: RideType = RideType.UNKNOWN,
    @Json(name = "ride_status") val inviteeStatus: TrackedInviteeStatus = TrackedInviteeStatus.UNKNOWN,
    @Json(name = "rider_type") val inviteeType: TrackedInviteeType = TrackedInviteeType.UNKNOWN,
    @Json(name = "eta") val eta: LocalDateTime?,
    @Json(name = "user") val user: User
)

/**
 * True only for UNKNOWN and ABORTED, so NOT_STARTED, IN_PROGRESS and COMPLETED count as shared.
 */
fun TrackedInviteeStatus.isNotShared() =
    (this == TrackedInviteeStatus.UNKNOWN || this == TrackedInviteeStatus.ABORTED)
