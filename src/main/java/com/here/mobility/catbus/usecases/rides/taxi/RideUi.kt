/*
 * Bundles one ride from the mobility SDK with its display text, supplier image, driver and badge
 * data, and ETA and pickup visibility flags, as one immutable value.
 */
package com.here.mobility.catbus.usecases.rides.taxi

import com.here.mobility.catbus.core.data.Image
import com.here.mobility.sdk.demand.Ride

/**
 * The shown code does not tie the boolean flags to whether the nullable ETA and pickup texts are
 * present, so each is set on its own.
 */
data class RideUi(
    val mobilityRide: Ride,

    val supplierName: CharSequence,

    val supplierLogoUrl: Image,
    val statusTitle: CharSequence,
    val estimatedPrice: CharSequence,
    val estimatedTime: CharSequence,
    val etaMessage: CharSequence?,
    val eta: CharSequence?,
    val estimatedPickupTime: CharSequence?,
    val driver: DriverUi?,
    val badgeStatus: BadgeStatus,
    val hasPickupTime: Boolean,
    val hasEta: Boolean,
    val isEtaVisible: Boolean,
    val isEtaDividerVisible: Boolean
)
