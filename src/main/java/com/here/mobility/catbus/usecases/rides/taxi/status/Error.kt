/*
 * Field-less singleton TaxiStatusData variant, so every reference is the same instance.
 */
package com.here.mobility.catbus.usecases.rides.taxi.status

object Error : TaxiStatusData()
