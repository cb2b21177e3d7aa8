/*
 * Type token that carries RefreshService so Kodein can match its binding by type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.network.authentication.RefreshService

internal class DependenciesKtApplicationDependencies1_Singleton6 : TypeReference<RefreshService>()
