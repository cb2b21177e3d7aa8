package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.GeocoderRepository
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.model.DeviceMobilitySdkRepository
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.here.mobility.catbus.utils.MobilitySdkUtils

/**
 * Argument order must match the DeviceMobilitySdkRepository constructor. Every value is cast, so a
 * wrong type throws ClassCastException at creation.
 */
internal object DeviceMobilitySdkRepositoryFactory : (f_2) -> DeviceMobilitySdkRepository {
    override fun invoke(container: f_2): DeviceMobilitySdkRepository {
        val receiver = container as i
        return DeviceMobilitySdkRepository(
                receiver.kodein.Instance(object : t<MobilitySdkUtils>() {}, null) as MobilitySdkUtils,
                receiver.kodein.Instance(object : t<RefreshService>() {}, null) as RefreshService,
                receiver.kodein.Instance(object : t<Persistence>() {}, "mobilitySdk") as Persistence,
                receiver.kodein.Instance(object : t<SchedulerProvider>() {}, null) as SchedulerProvider,
                receiver.kodein.Instance(object : t<GeocoderRepository>() {}, null) as GeocoderRepository
        )
    }
}
