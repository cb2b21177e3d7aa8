/*
 * Subclassing TypeReference keeps MainFlowViewModel as the runtime key for Kodein lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainFlowViewModelFactory19Token : TypeReference<MainFlowViewModel>()
