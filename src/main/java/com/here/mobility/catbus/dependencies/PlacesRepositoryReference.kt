/*
 * Type token for resolving the PlacesRepository binding, which MpaGeocoderRepositoryFactory passes
 * on.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.places.PlacesRepository

internal class PlacesRepositoryReference : TypeReference<PlacesRepository>()
