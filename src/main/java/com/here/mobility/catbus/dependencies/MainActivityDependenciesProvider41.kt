/*
 * Holds MainFlowViewModel as a superclass type argument, preserving the type at runtime for
 * container lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider41 : TypeToken<MainFlowViewModel>()
