/*
 * Records MainFlowViewModel as a superclass type argument, so it is available at runtime as a
 * lookup key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider38 : TypeToken<MainFlowViewModel>()
