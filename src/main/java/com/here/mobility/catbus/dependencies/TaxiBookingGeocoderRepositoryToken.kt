/*
 * Captures GeocoderRepository as the Kodein key for the taxi booking geocoder lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.GeocoderRepository

internal class TaxiBookingGeocoderRepositoryToken : TypeReference<GeocoderRepository>()
