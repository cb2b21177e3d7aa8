/*
 * Holds MainFlowViewModel in the superclass signature, preserving the generic type past erasure
 * for lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider6 : TypeToken<MainFlowViewModel>()
