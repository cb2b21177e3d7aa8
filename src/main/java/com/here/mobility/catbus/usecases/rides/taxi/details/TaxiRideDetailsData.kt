/*
 * Sealed root type with no subtypes and no members declared here.
 */
package com.here.mobility.catbus.usecases.rides.taxi.details

sealed class TaxiRideDetailsData {
}
