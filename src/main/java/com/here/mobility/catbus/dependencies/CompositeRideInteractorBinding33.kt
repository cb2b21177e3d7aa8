/*
 * Captures CompositeRideInteractor as a Kodein key, bound with provider to
 * SmartCompositeRideInteractorFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.rides.CompositeRideInteractor

internal class CompositeRideInteractorBinding33 : TypeReference<CompositeRideInteractor>()
