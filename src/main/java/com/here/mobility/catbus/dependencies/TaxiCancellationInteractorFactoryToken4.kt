/*
 * Subclassing TypeReference keeps SchedulerProvider as a runtime Kodein type key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference

internal class TaxiCancellationInteractorFactoryToken4 : TypeReference<com.here.mobility.catbus.core.utils.SchedulerProvider>()
