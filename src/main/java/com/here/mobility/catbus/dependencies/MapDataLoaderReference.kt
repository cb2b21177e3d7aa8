/*
 * Type token for resolving the MapDataLoader binding, which NativeRouteRepositoryFactory uses.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.MapDataLoader

internal class MapDataLoaderReference : TypeReference<MapDataLoader>()
