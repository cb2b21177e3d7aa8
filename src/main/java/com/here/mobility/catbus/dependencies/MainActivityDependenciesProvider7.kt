/*
 * Subclasses TypeReference with MainFlowViewModel, making that type available at runtime to key a
 * lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider7 : TypeToken<MainFlowViewModel>()
