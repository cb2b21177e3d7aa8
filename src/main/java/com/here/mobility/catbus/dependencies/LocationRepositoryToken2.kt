/*
 * Fixes LocationRepository as a Kodein type key that survives generic erasure.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.LocationRepository

internal class LocationRepositoryToken2 : TypeReference<LocationRepository>()
