/*
 * Converts between HERE SDK geo types and the app's location and address data.
 */
package com.here.mobility.catbus.model

import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.search.Address
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.MobilityAddress

internal fun Location.asGeoCoordinate() = GeoCoordinate(lat.toDouble(), lng.toDouble())

/**
 * Maps the SDK address field by field; the last two MobilityAddress arguments have no SDK source
 * and are passed as null.
 */
internal fun Address.toMobilityAddress() = MobilityAddress(
    text,
    countryName,
    countryCode,
    state,
    city,
    district,
    street,
    houseNumber,
    postalCode,
    county,
    null,
    null)

/**
 * Splits at the first comma: "Main St 5, Berlin, Germany" gives title "Main St 5" and vicinity "
 * Berlin, Germany" with its leading space; text without a comma gives the whole text for both.
 */
internal fun Address.title() = text.split(',', limit = 2).first()
internal fun Address.vicinity() = text.split(',', limit = 2).last()
