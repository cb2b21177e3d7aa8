/*
 * Keeps the MainFlowViewModel type available at runtime through the superclass type argument,
 * usable as a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider34 : TypeToken<MainFlowViewModel>()
