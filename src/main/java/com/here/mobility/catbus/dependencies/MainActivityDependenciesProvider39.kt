/*
 * Subclasses TypeReference with MainFlowViewModel, giving a runtime type that can key a container
 * lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider39 : TypeToken<MainFlowViewModel>()
