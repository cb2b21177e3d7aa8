/*
 * Type key for the RidesRepository lookup that supplies ProfileDetailsInteractor's third argument.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.rides.RidesRepository

internal class DependenciesKtApplicationDependencies1_100_Instance3 : TypeReference<RidesRepository>()
