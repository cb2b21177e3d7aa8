/*
 * Subclasses TypeReference with MainFlowViewModel, keeping that type argument readable at runtime
 * as a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider30 : TypeToken<MainFlowViewModel>()
