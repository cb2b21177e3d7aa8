/*
 * Parcelable singleton result of joining a ride; it carries no data.
 */
package com.here.mobility.catbus.usecases.rides.join

import com.here.mobility.catbus.framework.Result
import kotlinx.android.parcel.Parcelize

@Parcelize
object JoinRideResult : Result
