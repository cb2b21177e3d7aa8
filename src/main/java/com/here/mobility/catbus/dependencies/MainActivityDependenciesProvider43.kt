/*
 * Captures MainFlowViewModel at runtime through its superclass signature, for use when looking up
 * bindings.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider43 : TypeToken<MainFlowViewModel>()
