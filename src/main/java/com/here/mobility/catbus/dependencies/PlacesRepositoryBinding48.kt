/*
 * Kodein token for PlacesRepository, used as both its binding key and singleton type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.places.PlacesRepository

internal class PlacesRepositoryBinding48 : TypeReference<PlacesRepository>()
