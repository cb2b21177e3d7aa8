/*
 * Builds a NativeDriveSpeedDetectorRepository on top of whatever is bound as
 * NavigationContract.PositionRepository, depending on that interface type rather than a concrete
 * repository class.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.navigation.NativeDriveSpeedDetectorRepository
import com.here.mobility.navigation.NavigationContract

internal object NativeDriveSpeedDetectorRepositoryBinding : (KodeinBuilder) -> NativeDriveSpeedDetectorRepository {
    override fun invoke(kodein: KodeinBuilder): NativeDriveSpeedDetectorRepository {
        // The lookup uses the interface type with no tag, so the container needs a binding for
        // PositionRepository itself; a binding registered only for a concrete class does not
        // match.
        val positionRepository = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<NavigationContract.PositionRepository>() {}, null)

        return NativeDriveSpeedDetectorRepository(positionRepository)
    }
}
