package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.usecases.rides.taxi.TaxiCancellationInteractor

/**
 * Key for TaxiCancellationInteractor, the fourth argument in RidesInteractorFactory.
 */
class TaxiCancellationInteractorToken : t<TaxiCancellationInteractor>()
