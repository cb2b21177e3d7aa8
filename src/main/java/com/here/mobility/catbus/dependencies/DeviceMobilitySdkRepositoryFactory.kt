/*
 * Assembles a DeviceMobilitySdkRepository from five dependencies pulled out of the container. Each
 * dependency is looked up by its type and an optional tag, and a null tag selects the untagged
 * binding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.GeocoderRepository
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.model.DeviceMobilitySdkRepository
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.here.mobility.catbus.utils.MobilitySdkUtils

internal object DeviceMobilitySdkRepositoryFactory : (NoArgBindingKodein) -> DeviceMobilitySdkRepository {
    override fun invoke(container: NoArgBindingKodein): DeviceMobilitySdkRepository {
        // This cast throws ClassCastException when the container is not a KodeinAwareBase.
        val receiver = container as KodeinAwareBase
        // The arguments are positional, so their order must match the DeviceMobilitySdkRepository
        // constructor. Each anonymous TypeReference subclass carries its full type to Kodein.
        return DeviceMobilitySdkRepository(
                receiver.kodein.Instance(object : TypeReference<MobilitySdkUtils>() {}, null),
                receiver.kodein.Instance(object : TypeReference<RefreshService>() {}, null),
                receiver.kodein.Instance(object : TypeReference<Persistence>() {}, "mobilitySdk"),
                receiver.kodein.Instance(object : TypeReference<SchedulerProvider>() {}, null),
                receiver.kodein.Instance(object : TypeReference<GeocoderRepository>() {}, null)
        )
    }
}
