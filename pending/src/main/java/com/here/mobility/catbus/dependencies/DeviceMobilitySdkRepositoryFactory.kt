package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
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
                receiver.kodein.a(object : t<MobilitySdkUtils>() {}, null) as MobilitySdkUtils,
                receiver.kodein.a(object : t<RefreshService>() {}, null) as RefreshService,
                receiver.kodein.a(object : t<Persistence>() {}, "mobilitySdk") as Persistence,
                receiver.kodein.a(object : t<SchedulerProvider>() {}, null) as SchedulerProvider,
                receiver.kodein.a(object : t<GeocoderRepository>() {}, null) as GeocoderRepository
        )
    }
}
