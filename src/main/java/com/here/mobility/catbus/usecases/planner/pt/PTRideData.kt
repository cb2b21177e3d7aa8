/*
 * Screen states for the public transport offers: failure, no offers, loading with optional earlier
 * offers, and offers to show.
 */
package com.here.mobility.catbus.usecases.planner.pt

sealed class PTRideData {

    class Error : PTRideData()
    class NoOffers : PTRideData()
    class Loading(val offers: List<PublicTransportationRow>? = null) : PTRideData()
    data class DisplayOffers(val offers: List<PublicTransportationRow>) : PTRideData()
}
