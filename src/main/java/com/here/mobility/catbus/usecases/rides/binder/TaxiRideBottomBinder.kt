/*
 * Bottom-bar binder contract that adds setting a taxi icon with its name.
 */
package com.here.mobility.catbus.usecases.rides.binder

import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView

interface TaxiRideBottomBinder : NewRideCardView.BottomBarBinder {
    fun setTaxiIcon(image: Image, taxiName: String)
}
