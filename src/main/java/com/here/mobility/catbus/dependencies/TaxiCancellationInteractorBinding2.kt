/*
 * Captures TaxiCancellationInteractor as a Kodein key; each lookup gets a new one from
 * TaxiCancellationInteractorFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.rides.taxi.TaxiCancellationInteractor

internal class TaxiCancellationInteractorBinding2 : TypeReference<TaxiCancellationInteractor>()
