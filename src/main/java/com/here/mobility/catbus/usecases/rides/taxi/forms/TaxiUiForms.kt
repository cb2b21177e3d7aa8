/*
 * Builders for the taxi screen's RideUi and DriverUi that accept names matching the SDK ride and
 * the shown texts. Each name is mapped onto the field it fills, and every argument reaches exactly
 * one field. For example, provider becomes supplierName, tta becomes estimatedTime and
 * etaDisplayString becomes etaMessage. The four Boolean flags become their has or is counterparts.
 */
package com.here.mobility.catbus.usecases.rides.taxi.forms

import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.usecases.rides.taxi.BadgeStatus
import com.here.mobility.catbus.usecases.rides.taxi.DriverUi
import com.here.mobility.catbus.usecases.rides.taxi.RideUi
import com.here.mobility.sdk.demand.Ride

/*
 * toRideUi and toDriverUi build the taxi screen's texts under the names of the SDK ride's parts.
 */

/** toRideUi names the fields after the SDK ride and the screen's texts. */
@Suppress("LongParameterList")
internal fun RideUi(
    ride: Ride,
    provider: CharSequence,
    providerLogoSource: Image,
    title: CharSequence,
    price: CharSequence,
    tta: CharSequence,
    eta: CharSequence?,
    etaDisplayString: CharSequence?,
    estimatedPickupTime: CharSequence?,
    driver: DriverUi?,
    badgeStatus: BadgeStatus,
    pickupTimeShown: Boolean,
    etaShown: Boolean,
    etaVisible: Boolean,
    etaDividerVisible: Boolean
) = RideUi(
    mobilityRide = ride,
    supplierName = provider,
    supplierLogoUrl = providerLogoSource,
    statusTitle = title,
    estimatedPrice = price,
    estimatedTime = tta,
    etaMessage = etaDisplayString,
    eta = eta,
    estimatedPickupTime = estimatedPickupTime,
    driver = driver,
    badgeStatus = badgeStatus,
    hasPickupTime = pickupTimeShown,
    hasEta = etaShown,
    isEtaVisible = etaVisible,
    isEtaDividerVisible = etaDividerVisible
)

/**
 * imageSource fills photoUrl, model fills vehicle and licensePlate fills carNumber; model and
 * licensePlate may be null, as may the fields they fill.
 */
internal fun DriverUi(name: CharSequence, imageSource: Image, model: CharSequence?, licensePlate: CharSequence?) =
    DriverUi(name = name, photoUrl = imageSource, vehicle = model, carNumber = licensePlate)
