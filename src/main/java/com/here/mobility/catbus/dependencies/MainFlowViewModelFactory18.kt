/*
 * Resolves MainFlowViewModel for a Kodein binding by delegating to an untagged lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal object MainFlowViewModelFactory18 : (NoArgBindingKodein) -> MainFlowViewModel {
    /**
     * The cast throws ClassCastException when the receiver is not a KodeinAwareBase.
     */
    override fun invoke(receiver: NoArgBindingKodein): MainFlowViewModel =
        (receiver as KodeinAwareBase).kodein.Instance(MainFlowViewModelFactory18Token(), null)
}
