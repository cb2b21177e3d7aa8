/*
 * Sealed root of the taxi status states, so a when over it must cover every subclass to be
 * exhaustive.
 */
package com.here.mobility.catbus.usecases.rides.taxi.status

sealed class TaxiStatusData
