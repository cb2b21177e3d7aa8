/*
 * Maps the server's RIDE_SHARE_TYPE_* strings to sharing modes; UNKNOWN is the ride response's
 * default when the field is absent.
 */
package com.here.mobility.catbus.core.model.rides

import com.squareup.moshi.Json

enum class RideShareType {
    @Json(name = "RIDE_SHARE_TYPE_UNKNOWN")
    UNKNOWN,

    @Json(name = "RIDE_SHARE_TYPE_NOT_SHARABLE")
    NOT_SHARABLE,

    @Json(name = "RIDE_SHARE_TYPE_INVITE_ONLY")
    INVITE_ONLY,

    @Json(name = "RIDE_SHARE_TYPE_GATHERING_MEMBERS")
    GATHERING_MEMBERS
}
