/*
 * Creates a SmartRidesRepository for Kodein from the RidesApi and InviteesApi bindings and the
 * ride item and query stores of a single StoreProvider.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.invites.InviteesApi
import com.here.mobility.catbus.core.model.rides.RidesApi
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.rides.SmartRidesRepository

internal object SmartRidesRepositoryFactory : (NoArgBindingKodein) -> SmartRidesRepository {
    override fun invoke(builder: NoArgBindingKodein): SmartRidesRepository {
        // Anonymous subclasses carry the generic types used for the lookups.
        val provider = builder.kodein.Instance(object : TypeReference<StoreProvider>() {}, null)
        // Both stores are read from the one provider fetched above, as in the gatherings factory,
        // while the two APIs are resolved separately as untagged bindings.
        return SmartRidesRepository(
            builder.kodein.Instance(object : TypeReference<RidesApi>() {}, null),
            builder.kodein.Instance(object : TypeReference<InviteesApi>() {}, null),
            provider.rideItemStore,
            provider.rideQueryStore
        )
    }
}
