/*
 * Singleton state shown while taxi ride details are still loading.
 */
package com.here.mobility.catbus.usecases.rides.taxi.details

object Loading : TaxiRideDetailsData()
