/*
 * Callbacks on top of ViewModelCommonAction for the taxi status screen: back press, opening ride
 * details, cancellation and completion.
 */
package com.here.mobility.catbus.usecases.rides.taxi.status

import com.here.mobility.catbus.usecases.main.ViewModelCommonAction
import com.here.mobility.catbus.usecases.rides.taxi.details.TaxiRideDetails

interface TaxiStatusActions : ViewModelCommonAction {

  fun onTaxiStatusBackPress()

  fun showTaxiRideDetails(ride: TaxiRideDetails)

  fun onTaxiRideCancelledFromTaxiStatus()

  fun onTaxiRideCompleted()

}
