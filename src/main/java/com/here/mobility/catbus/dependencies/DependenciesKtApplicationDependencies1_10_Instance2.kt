/*
 * Type key resolving the RemoteParamsRepository passed as StoreProvider's second constructor
 * argument.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.RemoteParamsRepository

internal class DependenciesKtApplicationDependencies1_10_Instance2 : TypeReference<RemoteParamsRepository>()
