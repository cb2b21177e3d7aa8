/*
 * Subclasses TypeReference with MainFlowViewModel so the type survives erasure and can be passed
 * as a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider42 : TypeToken<MainFlowViewModel>()
