/*
 * Captures MainFlowViewModel in the superclass signature, letting the type be read back at runtime
 * as a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider36 : TypeToken<MainFlowViewModel>()
