/*
 * Groups four ride-timing display strings: ETA, TTA, ETA with postfix, and estimated pickup time.
 */
package com.here.mobility.catbus.usecases.rides.taxi

data class RideEta(val eta: CharSequence, val tta: CharSequence,
    val etaDisplayStringWithPostfix: CharSequence, val estimatedPickupTime: CharSequence)
