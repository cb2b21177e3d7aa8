/*
 * Lists the kinds of ride; Moshi reads and writes each constant under its prefixed JSON name
 * instead of the Kotlin constant name.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

enum class RideType {
  @Json(name = "RIDE_TYPE_UNKNOWN") UNKNOWN,
  @Json(name = "RIDE_TYPE_SHARED_RIDE") SHARED_RIDE,
  @Json(name = "RIDE_TYPE_SOLO_RIDE") SOLO_RIDE,
  @Json(name = "RIDE_TYPE_MARKETPLACE_TAXI_RIDE") MARKETPLACE_TAXI_RIDE,
  @Json(name = "RIDE_TYPE_MARKETPLACE_PUBLIC_TRANSPORTATION_RIDE") MARKETPLACE_PUBLIC_TRANSPORTATION_RIDE,
  @Json(name = "RIDE_TYPE_ADHOC") ADHOC
}
