/*
 * Keeps MainFlowViewModel readable at runtime through subclassing TypeReference, so it can act as
 * a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider40 : TypeToken<MainFlowViewModel>()
