/*
 * Ride status of an invitee, with each constant bound to its prefixed JSON value; TrackedInvitees
 * counts COMPLETED and IN_PROGRESS.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

enum class TrackedInviteeStatus {
    @Json(name = "INVITEE_RIDE_STATUS_UNKNOWN") UNKNOWN,
    @Json(name = "INVITEE_RIDE_STATUS_NOT_STARTED") NOT_STARTED,
    @Json(name = "INVITEE_RIDE_STATUS_IN_PROGRESS") IN_PROGRESS,
    @Json(name = "INVITEE_RIDE_STATUS_COMPLETED") COMPLETED,
    @Json(name = "INVITEE_RIDE_STATUS_ABORTED") ABORTED
}
