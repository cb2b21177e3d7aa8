/*
 * Returns a MainFlowViewModel for a no-argument binding by looking up whatever is bound to that
 * type, without a tag.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as BindingReceiver
import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeToken as TypeKey
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal object MainActivityDependencies11Lambda : (BindingReceiver) -> MainFlowViewModel {

    /**
     * The receiver is cast to KodeinAwareBase to reach its container, so any other receiver fails
     * with a ClassCastException.
     */
    override fun invoke(receiver: BindingReceiver) : MainFlowViewModel {
        return (receiver as KodeinAware).kodein
                .Instance(MainActivityDependencies11InstanceToken() as TypeKey<MainFlowViewModel>, null)
    }

}
