/*
 * Serves as a no-argument binding body that returns the MainFlowViewModel already bound, untagged,
 * in the receiver's container.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as BindingReceiver
import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeToken as TypeKey
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal object MainActivityDependencies13Lambda : (BindingReceiver) -> MainFlowViewModel {

    /**
     * Works only when the receiver is also a KodeinAwareBase; otherwise the cast throws before any
     * lookup happens.
     */
    override fun invoke(receiver: BindingReceiver) : MainFlowViewModel {
        return (receiver as KodeinAware).kodein
                .Instance(MainActivityDependencies13InstanceToken() as TypeKey<MainFlowViewModel>, null)
    }

}
