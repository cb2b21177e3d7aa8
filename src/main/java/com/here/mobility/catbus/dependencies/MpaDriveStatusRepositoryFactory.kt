/*
 * Builds an MpaDriveStatusRepository from three bindings: the Engine, the
 * DriveSpeedDetectorRepository and the Context tagged applicationContext.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.navigation.maneuvers.MpaDriveStatusRepository

internal object MpaDriveStatusRepositoryFactory : (KodeinBuilder) -> MpaDriveStatusRepository {
    override fun invoke(kodeinBuilder: KodeinBuilder): MpaDriveStatusRepository {
        val kodein = kodeinBuilder as KodeinAware
        val engine = kodein.kodein.Instance(EngineReference())
        val driveSpeedDetectorRepository = kodein.kodein.Instance(DriveSpeedDetectorRepositoryReference())
        // The tag selects a separate Context binding, and retrieval fails unless a Context was
        // bound under exactly this tag; the untagged Context that other factories here use is not
        // a fallback.
        val context = kodein.kodein.Instance(ContextReference(), "applicationContext")

        return MpaDriveStatusRepository(engine, driveSpeedDetectorRepository, context)
    }
}
