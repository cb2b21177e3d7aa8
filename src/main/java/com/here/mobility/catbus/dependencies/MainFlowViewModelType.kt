/*
 * Subclasses TypeToken so MainFlowViewModel's type survives erasure for container lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainFlowViewModelType : TypeToken<MainFlowViewModel>()
