package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2 as BindingReceiver
import com.e.a.a.i as KodeinAware
import com.e.a.a.v as TypeKey
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

/**
 * Stateless singleton; a single instance is shared across calls.
 */
internal object MainActivityDependencies11Lambda : (BindingReceiver) -> MainFlowViewModel {

    /**
     * Receiver must be KodeinAware, otherwise ClassCastException.
     */
    override fun invoke(receiver: BindingReceiver) : MainFlowViewModel {
        // TypeKey cast is unchecked at runtime; generic argument is erased.
        return (receiver as KodeinAware).kodein
                .a(MainActivityDependencies11InstanceToken() as TypeKey<MainFlowViewModel>, null) as MainFlowViewModel
    }

}
