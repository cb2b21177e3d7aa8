/*
 * Callback for when a public-transport offer row is clicked.
 */
package com.here.mobility.catbus.usecases.planner.pt

interface PTRideActions {

    fun onPTOfferClick(eta: CharSequence, publicRoute: PublicRouteData)
}
