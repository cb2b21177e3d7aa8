package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeToken as v
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

/**
 * Singleton function object; call it with an f_2 to get the model.
 */
internal object MainFlowViewModelProvider44 : (f_2) -> MainFlowViewModel {
    /**
     * Throws when the receiver isn't an i or the result isn't a MainFlowViewModel.
     */
    override fun invoke(receiver: f_2): MainFlowViewModel =
            (receiver as i).kodein.Instance(MainFlowViewModelKey44() as v<MainFlowViewModel>, null) as MainFlowViewModel
}
