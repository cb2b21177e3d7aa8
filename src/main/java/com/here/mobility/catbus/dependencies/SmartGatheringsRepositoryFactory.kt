/*
 * Builds a SmartGatheringsRepository for Kodein from the untagged GatheringApi binding plus three
 * stores taken from a single StoreProvider lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.gatherings.SmartGatheringsRepository

internal object SmartGatheringsRepositoryFactory : (NoArgBindingKodein) -> SmartGatheringsRepository {
    override fun invoke(builder: NoArgBindingKodein): SmartGatheringsRepository {
        // Anonymous subclasses carry the generic types used for the lookups.
        val provider = builder.kodein.Instance(object : TypeReference<StoreProvider>() {}, null)
        // The StoreProvider is looked up once and reused for all three store arguments, so the
        // images, item and query stores are read from the same provider instance.
        return SmartGatheringsRepository(
            builder.kodein.Instance(object : TypeReference<GatheringApi>() {}, null),
            provider.gatheringImagesStore,
            provider.gatheringItemStore,
            provider.gatheringQueryStore
        )
    }
}
