package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2 as BindingReceiver
import com.e.a.a.i as KodeinAware
import com.e.a.a.v as TypeKey
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.usecases.rides.taxi.TaxiRoutingInteractor

/**
 * Stateless singleton, so one shared instance serves every call.
 */
internal object MainActivityDependencies1Lambda : (BindingReceiver) -> TaxiRoutingInteractor {

    /**
     * Throws ClassCastException when the receiver is not KodeinAware.
     */
    override fun invoke(receiver: BindingReceiver) : TaxiRoutingInteractor {
        // TypeKey cast is unchecked; a null or foreign result fails the cast.
        val repository = (receiver as KodeinAware).kodein
                .a(MainActivityDependencies1InstanceToken() as TypeKey<MobilitySdkRepository>, null) as MobilitySdkRepository
        // Builds a new TaxiRoutingInteractor on every invocation.
        return TaxiRoutingInteractor(repository)
    }

}
