/*
 * Subclassing TypeReference keeps RidesRepository as a runtime Kodein type key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference

internal class TaxiCancellationInteractorFactoryToken3 : TypeReference<com.here.mobility.catbus.core.model.rides.RidesRepository>()
