/*
 * Subclassing TypeReference keeps AnalyticsRepository as a runtime Kodein type key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference

internal class TaxiCancellationInteractorFactoryToken2 : TypeReference<com.here.mobility.catbus.core.model.AnalyticsRepository>()
