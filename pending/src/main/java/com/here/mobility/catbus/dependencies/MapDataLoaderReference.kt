package com.here.mobility.catbus.dependencies

import com.e.a.a.TypeReference
import com.here.mobility.navigation.MapDataLoader

/**
 * Subclass fixes MapDataLoader as the runtime type key for Instance lookups.
 */
internal class MapDataLoaderReference : TypeReference<MapDataLoader>()
