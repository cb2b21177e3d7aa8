package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2 as BindingReceiver
import com.e.a.a.i as KodeinAware
import com.e.a.a.v as TypeKey
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

/**
 * Stateless singleton; one instance shared by every caller.
 */
internal object MainActivityDependencies13Lambda : (BindingReceiver) -> MainFlowViewModel {

    /**
     * Receiver must be KodeinAware, otherwise ClassCastException.
     */
    override fun invoke(receiver: BindingReceiver) : MainFlowViewModel {
        // Only the raw TypeKey class is checked; generic argument erased.
        return (receiver as KodeinAware).kodein
                .a(MainActivityDependencies13InstanceToken() as TypeKey<MainFlowViewModel>, null) as MainFlowViewModel
    }

}
