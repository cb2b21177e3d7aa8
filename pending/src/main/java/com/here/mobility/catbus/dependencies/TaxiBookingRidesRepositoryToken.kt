package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.rides.RidesRepository

/**
 * The only token here typed RidesRepository, consumed by TaxiBookingInteractorFactory alone.
 */
class TaxiBookingRidesRepositoryToken : t<RidesRepository>()
