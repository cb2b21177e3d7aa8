/*
 * Builds a TaxiRoutingInteractor for a no-argument binding, wiring in the MobilitySdkRepository
 * resolved from the same container that owns the binding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as BindingReceiver
import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeToken as TypeKey
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.usecases.rides.taxi.TaxiRoutingInteractor

internal object MainActivityDependencies1Lambda : (BindingReceiver) -> TaxiRoutingInteractor {

    override fun invoke(receiver: BindingReceiver) : TaxiRoutingInteractor {
        // Resolved by type with a null tag; the receiver must be a KodeinAwareBase or the cast
        // throws before lookup.
        val repository = (receiver as KodeinAware).kodein
                .Instance(MainActivityDependencies1InstanceToken() as TypeKey<MobilitySdkRepository>, null)
        // Each invocation constructs a new interactor around the repository just fetched.
        return TaxiRoutingInteractor(repository)
    }

}
