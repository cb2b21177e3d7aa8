/*
 * Captures LocationRepository as a Kodein key, created per lookup by
 * SmartLocationRepositoryFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.LocationRepository

internal class LocationRepositoryBinding35 : TypeReference<LocationRepository>()
