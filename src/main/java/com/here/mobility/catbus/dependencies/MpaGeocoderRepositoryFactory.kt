/*
 * Builds an MpaGeocoderRepository from four resolved values: the Context tagged
 * applicationContext, the Engine, the PlacesRepository and a background Scheduler.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.model.MpaGeocoderRepository

internal object MpaGeocoderRepositoryFactory : (KodeinBuilder) -> MpaGeocoderRepository {

    override fun invoke(kodeinBuilder: KodeinBuilder): MpaGeocoderRepository {
        val kodein = kodeinBuilder as KodeinAware
        val context = kodein.kodein.Instance(ContextReference(), "applicationContext")
        val engine = kodein.kodein.Instance(EngineReference())
        val placesRepository = kodein.kodein.Instance(PlacesRepositoryReference())
        // Only the provider's back() Scheduler is passed on, so the repository receives the
        // background scheduler and not the provider itself.
        val backgroundScheduler = kodein.kodein.Instance(SchedulerProviderReference()).back()

        return MpaGeocoderRepository(context, engine, placesRepository, backgroundScheduler)
    }
}
