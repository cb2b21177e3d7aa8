/*
 * Records MainFlowViewModel as the TypeReference argument, making the type recoverable at runtime
 * as a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider44 : TypeToken<MainFlowViewModel>()
