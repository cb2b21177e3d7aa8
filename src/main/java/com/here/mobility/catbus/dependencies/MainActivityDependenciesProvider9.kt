/*
 * Captures MainFlowViewModel at runtime through the superclass type argument, for use as a
 * container lookup key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider9 : TypeToken<MainFlowViewModel>()
