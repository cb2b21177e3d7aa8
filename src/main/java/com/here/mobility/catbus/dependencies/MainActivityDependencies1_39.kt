/*
 * Resolves a MainFlowViewModel for a Kodein no-argument binding by asking the receiver's container
 * for the untagged instance of that type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel
import kotlin.jvm.internal.Lambda

internal object MainActivityDependencies1_39 : Lambda<MainFlowViewModel>(1), Function1<NoArgBindingKodein, MainFlowViewModel> {
    /**
     * Each call does a new lookup, so whether callers share one instance depends on how the
     * container binds MainFlowViewModel.
     */
    override fun invoke(receiver: NoArgBindingKodein): MainFlowViewModel {
        // Throws ClassCastException unless the receiver is a KodeinAwareBase and the result a
        // MainFlowViewModel.
        return (receiver as KodeinAwareBase).kodein.Instance((object : TypeReference<MainFlowViewModel>() {}) as TypeToken<MainFlowViewModel>, null)
    }
}
