/*
 * Subclasses TypeReference with MainFlowViewModel so that type argument survives erasure and can
 * serve as a lookup key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependencies10InstanceToken : TypeToken<MainFlowViewModel>()
