/*
 * Type key resolving the ApiFactory that builds the five API clients for StoreProvider.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.network.ApiFactory

internal class DependenciesKtApplicationDependencies1_10_Instance1 : TypeReference<ApiFactory>()
