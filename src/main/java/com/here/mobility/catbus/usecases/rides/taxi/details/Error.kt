/*
 * Singleton state signalling that taxi ride details failed to load.
 */
package com.here.mobility.catbus.usecases.rides.taxi.details

internal object Error : TaxiRideDetailsData()
