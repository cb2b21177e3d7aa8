/*
 * Captures RidesRepository as the Kodein key for the taxi booking rides lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.rides.RidesRepository

internal class TaxiBookingRidesRepositoryToken : TypeReference<RidesRepository>()
