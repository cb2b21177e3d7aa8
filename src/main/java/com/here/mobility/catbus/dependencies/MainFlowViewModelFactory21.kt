package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal object MainFlowViewModelFactory21 : (f_2) -> MainFlowViewModel {
    /**
     * A new token is made per call; mismatched receiver or result throws.
     */
    override fun invoke(receiver: f_2): MainFlowViewModel =
        (receiver as i).kodein.Instance(MainFlowViewModelFactory21Token(), null) as MainFlowViewModel
}
