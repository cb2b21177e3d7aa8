package com.here.mobility.catbus.dependencies

import com.e.a.a.TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

/**
 * Subclassing fixes MainFlowViewModel as a type argument that survives erasure.
 */
internal class MainFlowViewModelType : TypeToken<MainFlowViewModel>()
