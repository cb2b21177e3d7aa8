package com.here.mobility.catbus.dependencies

import com.e.a.a.i as KodeinAware
import com.e.a.a.t as TypeReference
import com.e.a.a.b.f_2 as KodeinBuilder
import com.here.mobility.navigation.NativeDriveSpeedDetectorRepository
import com.here.mobility.navigation.NavigationContract

internal object NativeDriveSpeedDetectorRepositoryBinding : (KodeinBuilder) -> NativeDriveSpeedDetectorRepository {
    override fun invoke(kodein: KodeinBuilder): NativeDriveSpeedDetectorRepository {
        // Depends on the NavigationContract.PositionRepository interface, not a concrete class.
        // The cast throws if the result is null or another type.
        val positionRepository = (kodein as KodeinAware).kodein
            .a(object : TypeReference<NavigationContract.PositionRepository>() {}, null)
                as NavigationContract.PositionRepository
        return NativeDriveSpeedDetectorRepository(positionRepository)
    }
}
