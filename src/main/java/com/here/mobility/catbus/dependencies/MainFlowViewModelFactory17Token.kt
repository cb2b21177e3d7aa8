package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

/**
 * Fixing MainFlowViewModel in the supertype keeps it readable despite erasure.
 */
internal class MainFlowViewModelFactory17Token : t<MainFlowViewModel>()
