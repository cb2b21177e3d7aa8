package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal object MainFlowViewModelFactory17 : (f_2) -> MainFlowViewModel {
    /**
     * Throws if receiver is not an i or the result isn't MainFlowViewModel.
     */
    override fun invoke(receiver: f_2): MainFlowViewModel =
        (receiver as i).kodein.Instance(MainFlowViewModelFactory17Token(), null) as MainFlowViewModel
}
