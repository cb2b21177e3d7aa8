package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal object MainFlowViewModelFactory19 : (f_2) -> MainFlowViewModel {
    /**
     * Both casts are unchecked until runtime; a null result also throws here.
     */
    override fun invoke(receiver: f_2): MainFlowViewModel =
        (receiver as i).kodein.a(MainFlowViewModelFactory19Token(), null) as MainFlowViewModel
}
