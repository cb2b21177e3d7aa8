/*
 * Subclasses TypeReference with MainFlowViewModel so the type can be recovered at runtime for
 * container lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider35 : TypeToken<MainFlowViewModel>()
