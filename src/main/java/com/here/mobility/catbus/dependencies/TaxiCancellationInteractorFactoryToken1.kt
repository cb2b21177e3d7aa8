/*
 * Subclassing TypeReference keeps MobilitySdkRepository as a runtime Kodein type key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference

internal class TaxiCancellationInteractorFactoryToken1 : TypeReference<com.here.mobility.catbus.core.model.MobilitySdkRepository>()
