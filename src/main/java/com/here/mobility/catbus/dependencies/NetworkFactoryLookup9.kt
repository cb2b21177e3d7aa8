/*
 * Type key used by ApiFactoryProvider9 to resolve the NetworkFactory binding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.network.NetworkFactory

internal class NetworkFactoryLookup9 : TypeReference<NetworkFactory>()
