/*
 * Holds MainFlowViewModel as a superclass type argument so the generic type survives erasure for
 * lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider32 : TypeToken<MainFlowViewModel>()
