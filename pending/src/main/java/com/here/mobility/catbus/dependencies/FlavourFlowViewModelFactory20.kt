package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.usecases.main.FlavourFlowViewModel

internal object FlavourFlowViewModelFactory20 : (f_2) -> FlavourFlowViewModel {
    /**
     * Throws if receiver is not an i or the result isn't FlavourFlowViewModel.
     */
    override fun invoke(receiver: f_2): FlavourFlowViewModel =
        (receiver as i).kodein.a(FlavourFlowViewModelFactory20Token(), null) as FlavourFlowViewModel
}
