package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.invites.InviteesApi
import com.here.mobility.catbus.core.model.rides.RidesApi
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.rides.SmartRidesRepository

internal object SmartRidesRepositoryFactory : (f_2) -> SmartRidesRepository {
    override fun invoke(builder: f_2): SmartRidesRepository {
        // Anonymous subclasses carry the generic types used for the lookups.
        val provider = builder.kodein.Instance(object : t<StoreProvider>() {}, null)
        // The ride item and query stores both come from one StoreProvider lookup. RidesApi and
        // InviteesApi come before them in constructor order.
        return SmartRidesRepository(
            builder.kodein.Instance(object : t<RidesApi>() {}, null),
            builder.kodein.Instance(object : t<InviteesApi>() {}, null),
            provider.rideItemStore,
            provider.rideQueryStore
        )
    }
}
