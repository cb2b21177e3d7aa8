@file:JvmName("MobilitySdkRepositoryKt")

package com.here.mobility.catbus.core.model

import com.here.mobility.sdk.demand.Ride
import io.reactivex.subjects.Subject

/**
 * This is the default reason cancelRide uses when the caller gives none.
 */
const val CANCELLATION_REASON = "Ride was cancelled by the user"

/**
 * The taxi rides cancelled by their provider, as a property: the form the main flow reads it in.
 */
val MobilitySdkRepository.cancelledTaxiStream: Subject<List<Ride>>
    get() = getCancelledTaxiStream()
