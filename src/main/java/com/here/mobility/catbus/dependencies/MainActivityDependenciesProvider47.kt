/*
 * Keeps MainFlowViewModel as a superclass type argument, so the type can be read back at runtime
 * as a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider47 : TypeToken<MainFlowViewModel>()
