package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal object MainFlowViewModelFactory18 : (f_2) -> MainFlowViewModel {
    /**
     * A new token is made per call; mismatched receiver or result throws.
     */
    override fun invoke(receiver: f_2): MainFlowViewModel =
        (receiver as i).kodein.a(MainFlowViewModelFactory18Token(), null) as MainFlowViewModel
}
