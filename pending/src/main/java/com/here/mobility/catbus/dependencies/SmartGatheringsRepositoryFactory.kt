package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.t
import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.gatherings.SmartGatheringsRepository

internal object SmartGatheringsRepositoryFactory : (f_2) -> SmartGatheringsRepository {
    override fun invoke(builder: f_2): SmartGatheringsRepository {
        // Anonymous subclasses carry the generic types used for the lookups.
        val provider = builder.kodein.a(object : t<StoreProvider>() {}, null)
        // All three stores come from the one StoreProvider fetched above, so they share that
        // instance. GatheringApi is looked up separately.
        return SmartGatheringsRepository(
            builder.kodein.a(object : t<GatheringApi>() {}, null),
            provider.gatheringImagesStore,
            provider.gatheringItemStore,
            provider.gatheringQueryStore
        )
    }
}
