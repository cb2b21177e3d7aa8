/*
 * Extension deciding whether a ride still counts toward its gathering.
 */
@file:JvmName("GatheringDetailsViewModelKt")

package com.here.mobility.catbus.usecases.gatherings.details

import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.UserRide

/**
 * The ride must have a gathering and not be cancelled; passenger rides also need a pending or
 * accepted booking, and a null booking fails.
 */
fun UserRide.validGatheringRide() = hasGathering() && !isCancelled() &&
        (this is UserRide.Passenger && (myBooking?.status == BookingStatus.PENDING || myBooking?.status == BookingStatus.ACCEPTED)
                || this is UserRide.Driver)
