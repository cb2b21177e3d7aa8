/*
 * Resolves a MainFlowViewModel for a Kodein no-argument binding by casting the receiver to
 * KodeinAwareBase and asking its container for that type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel
import kotlin.jvm.internal.Lambda

internal object MainActivityDependencies1_37 : Lambda<MainFlowViewModel>(1), Function1<NoArgBindingKodein, MainFlowViewModel> {
    override fun invoke(receiver: NoArgBindingKodein): MainFlowViewModel {
        // The anonymous TypeReference subclass keeps the full generic type at runtime, and the
        // null tag selects the untagged binding.
        return (receiver as KodeinAwareBase).kodein.Instance((object : TypeReference<MainFlowViewModel>() {}) as TypeToken<MainFlowViewModel>, null)
    }
}
