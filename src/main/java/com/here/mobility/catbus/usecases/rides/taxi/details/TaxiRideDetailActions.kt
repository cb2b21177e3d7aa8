/*
 * Common view-model actions plus a callback fired when a taxi ride is cancelled.
 */
package com.here.mobility.catbus.usecases.rides.taxi.details

import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface TaxiRideDetailActions : ViewModelCommonAction {
    fun onTaxiRideCancelledInTaxiDetails()
}
