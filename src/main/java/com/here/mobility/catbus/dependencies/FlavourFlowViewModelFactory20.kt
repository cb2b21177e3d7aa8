package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.usecases.main.FlavourFlowViewModel

internal object FlavourFlowViewModelFactory20 : (NoArgBindingKodein) -> FlavourFlowViewModel {
    /**
     * Throws if receiver is not a KodeinAwareBase or the result isn't FlavourFlowViewModel.
     */
    override fun invoke(receiver: NoArgBindingKodein): FlavourFlowViewModel =
        (receiver as KodeinAwareBase).kodein.Instance(FlavourFlowViewModelFactory20Token(), null)
}
