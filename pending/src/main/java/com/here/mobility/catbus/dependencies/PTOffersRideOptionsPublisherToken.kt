package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher

/**
 * Same RideOptionsPublisher type argument as TaxiBookingRideOptionsPublisherToken, but a distinct
 * class.
 */
class PTOffersRideOptionsPublisherToken : t<RideOptionsPublisher>()
