/*
 * Captures MainFlowViewModel as a runtime type through its superclass type argument, for use as a
 * lookup key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider31 : TypeToken<MainFlowViewModel>()
