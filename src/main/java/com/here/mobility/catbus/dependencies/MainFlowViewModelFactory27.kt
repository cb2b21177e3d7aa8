package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal object MainFlowViewModelFactory27 : (NoArgBindingKodein) -> MainFlowViewModel {
    /**
     * Throws if receiver is not a KodeinAwareBase or the result isn't MainFlowViewModel.
     */
    override fun invoke(receiver: NoArgBindingKodein): MainFlowViewModel =
        (receiver as KodeinAwareBase).kodein.Instance(MainFlowViewModelFactory27Token(), null)
}
