package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.gatherings.SmartGatheringsRepository

internal object SmartGatheringsRepositoryFactory : (f_2) -> SmartGatheringsRepository {
    override fun invoke(builder: f_2): SmartGatheringsRepository {
        // Anonymous subclasses carry the generic types used for the lookups.
        val provider = builder.kodein.Instance(object : t<StoreProvider>() {}, null)
        // All three stores come from the one StoreProvider fetched above, so they share that
        // instance. GatheringApi is looked up separately.
        return SmartGatheringsRepository(
            builder.kodein.Instance(object : t<GatheringApi>() {}, null),
            provider.gatheringImagesStore,
            provider.gatheringItemStore,
            provider.gatheringQueryStore
        )
    }
}
