/*
 * Type token for the RouterFactory binding, which is resolved when building the
 * NativeRouteRepository.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.RouterFactory

internal class RouterFactoryReference : TypeReference<RouterFactory>()
