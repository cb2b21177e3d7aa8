/*
 * Records MainFlowViewModel as its TypeReference argument so the type is recoverable at runtime as
 * a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider8 : TypeToken<MainFlowViewModel>()
