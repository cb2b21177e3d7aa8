/*
 * Captures ApiFactory as a type token, the same type that
 * DependenciesKtApplicationDependencies1_10_Instance1 carries.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.network.ApiFactory

internal class DependenciesKtApplicationDependencies1_Singleton7 : TypeReference<ApiFactory>()
