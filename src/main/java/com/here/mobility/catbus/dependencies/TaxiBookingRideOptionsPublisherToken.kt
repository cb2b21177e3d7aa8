/*
 * Captures RideOptionsPublisher as a Kodein key, the same type as
 * PTOffersRideOptionsPublisherToken.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher

internal class TaxiBookingRideOptionsPublisherToken : TypeReference<RideOptionsPublisher>()
