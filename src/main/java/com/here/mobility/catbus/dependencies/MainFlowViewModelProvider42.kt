package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

/**
 * Singleton function object; call it with a NoArgBindingKodein to get the model.
 */
internal object MainFlowViewModelProvider42 : (NoArgBindingKodein) -> MainFlowViewModel {
    /**
     * Throws when the receiver isn't a KodeinAwareBase or the result isn't a MainFlowViewModel.
     */
    override fun invoke(receiver: NoArgBindingKodein): MainFlowViewModel =
            (receiver as KodeinAwareBase).kodein.Instance(MainFlowViewModelKey42() as TypeToken<MainFlowViewModel>, null)
}
