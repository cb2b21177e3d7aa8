package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.usecases.main.FlavourFlowViewModel

internal object FlavourFlowViewModelFactory20 : (f_2) -> FlavourFlowViewModel {
    /**
     * Throws if receiver is not an i or the result isn't FlavourFlowViewModel.
     */
    override fun invoke(receiver: f_2): FlavourFlowViewModel =
        (receiver as i).kodein.Instance(FlavourFlowViewModelFactory20Token(), null) as FlavourFlowViewModel
}
