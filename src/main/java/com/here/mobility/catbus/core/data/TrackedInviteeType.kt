/*
 * Role of a tracked invitee, with each constant mapped from a RIDER_TYPE_ prefixed JSON value.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

enum class TrackedInviteeType {
    @Json(name = "RIDER_TYPE_UNKNOWN") UNKNOWN,
    @Json(name = "RIDER_TYPE_PASSENGER") PASSENGER,
    @Json(name = "RIDER_TYPE_DRIVER") DRIVER
}
