/*
 * Resolves a MainFlowViewModel from the receiver's container by type alone, for use as the body of
 * a no-argument binding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as BindingReceiver
import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeToken as TypeKey
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal object MainActivityDependencies12Lambda : (BindingReceiver) -> MainFlowViewModel {

    /**
     * The token instance only carries the type; the null tag selects the untagged binding, and a
     * non-KodeinAwareBase receiver makes the cast throw.
     */
    override fun invoke(receiver: BindingReceiver) : MainFlowViewModel {
        return (receiver as KodeinAware).kodein
                .Instance(MainActivityDependencies12InstanceToken() as TypeKey<MainFlowViewModel>, null)
    }

}
