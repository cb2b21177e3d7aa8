/*
 * Parcelable request for joining a ride, holding the ride id, an accepted-only flag and the
 * request data id.
 */
package com.here.mobility.catbus.usecases.rides.join

import com.here.mobility.catbus.framework.RequestParams
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JoinRideParams(
    val rideId: String,
    val acceptedOnly: Boolean,
    override val requestForDataId: Int
) : RequestParams
