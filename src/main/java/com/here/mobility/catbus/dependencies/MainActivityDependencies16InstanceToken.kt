/*
 * Subclasses TypeReference with MainFlowViewModel so the erased generic type can be recovered for
 * container lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependencies16InstanceToken : TypeToken<MainFlowViewModel>()
