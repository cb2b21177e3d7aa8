/*
 * Captures MainFlowViewModel as a runtime type by subclassing TypeReference, for use as a lookup
 * key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider5 : TypeToken<MainFlowViewModel>()
