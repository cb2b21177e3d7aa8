/*
 * Typed TaxiCancellationInteractor key, resolved untagged as the fourth and last RidesInteractor
 * argument.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.rides.taxi.TaxiCancellationInteractor

internal class TaxiCancellationInteractorToken : TypeReference<TaxiCancellationInteractor>()
