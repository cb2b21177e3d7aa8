package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

/**
 * Declared as a subclass so MainFlowViewModel survives erasure in the supertype.
 */
class MainFlowViewModelFactory26Token : t<MainFlowViewModel>()
