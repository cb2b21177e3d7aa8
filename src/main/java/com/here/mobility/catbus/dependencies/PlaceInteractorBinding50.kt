/*
 * Captures PlaceInteractor as a Kodein key, created per lookup by PlaceInteractorBinding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.base.PlaceInteractor

internal class PlaceInteractorBinding50 : TypeReference<PlaceInteractor>()
