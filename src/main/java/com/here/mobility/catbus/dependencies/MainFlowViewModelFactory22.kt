/*
 * Supplies MainFlowViewModel to a Kodein binding through an untagged lookup by type token.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal object MainFlowViewModelFactory22 : (NoArgBindingKodein) -> MainFlowViewModel {
    /**
     * Throws ClassCastException when the receiver does not extend KodeinAwareBase.
     */
    override fun invoke(receiver: NoArgBindingKodein): MainFlowViewModel =
        (receiver as KodeinAwareBase).kodein.Instance(MainFlowViewModelFactory22Token(), null)
}
