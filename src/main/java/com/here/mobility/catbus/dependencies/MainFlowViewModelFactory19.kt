package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal object MainFlowViewModelFactory19 : (f_2) -> MainFlowViewModel {
    /**
     * Both casts are unchecked until runtime; a null result also throws here.
     */
    override fun invoke(receiver: f_2): MainFlowViewModel =
        (receiver as i).kodein.Instance(MainFlowViewModelFactory19Token(), null) as MainFlowViewModel
}
