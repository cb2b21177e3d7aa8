package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.v
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

/**
 * Singleton function object; call it with an f_2 to get the model.
 */
internal object MainFlowViewModelProvider40 : (f_2) -> MainFlowViewModel {
    /**
     * Throws when the receiver isn't an i or the result isn't a MainFlowViewModel.
     */
    override fun invoke(receiver: f_2): MainFlowViewModel =
            (receiver as i).kodein.a(MainFlowViewModelKey40() as v, null) as MainFlowViewModel
}
