package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal object MainFlowViewModelFactory17 : (f_2) -> MainFlowViewModel {
    /**
     * Throws if receiver is not an i or the result isn't MainFlowViewModel.
     */
    override fun invoke(receiver: f_2): MainFlowViewModel =
        (receiver as i).kodein.a(MainFlowViewModelFactory17Token(), null) as MainFlowViewModel
}
