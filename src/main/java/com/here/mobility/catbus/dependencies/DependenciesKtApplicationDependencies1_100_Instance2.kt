/*
 * Captures GatheringsRepository as a generic type key for ProfileDetailsInteractor's second
 * constructor argument.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository

internal class DependenciesKtApplicationDependencies1_100_Instance2 : TypeReference<GatheringsRepository>()
