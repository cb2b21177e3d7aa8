/*
 * Holds MainFlowViewModel as its TypeReference argument, preserving that type past erasure for
 * keyed lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider37 : TypeToken<MainFlowViewModel>()
