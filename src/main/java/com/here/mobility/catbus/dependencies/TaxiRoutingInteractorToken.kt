/*
 * Captures TaxiRoutingInteractor as a Kodein type key through a named TypeReference subclass.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.rides.taxi.TaxiRoutingInteractor

internal class TaxiRoutingInteractorToken : TypeReference<TaxiRoutingInteractor>()
