/*
 * Pairs a public route with its ETA, price and travel time as display text.
 */
package com.here.mobility.catbus.usecases.planner.pt

data class PublicTransportationRow(val publicRoute: PublicRouteData,
                                   val eta: CharSequence,
                                   val price: CharSequence,
                                   val travelTime: CharSequence)
