/*
 * Another field-less singleton TaxiStatusData variant, matched by identity, not by contents.
 */
package com.here.mobility.catbus.usecases.rides.taxi.status

object Loading : TaxiStatusData()
