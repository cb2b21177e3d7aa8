package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher

/**
 * Same RideOptionsPublisher type argument as TaxiBookingRideOptionsPublisherToken, but a distinct
 * class.
 */
internal class PTOffersRideOptionsPublisherToken : t<RideOptionsPublisher>()
