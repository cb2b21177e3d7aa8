/*
 * Builds a SmartLocationRepository from two dependencies: the Context bound as
 * "applicationContext" and one scheduler taken from the untagged SchedulerProvider.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.model.SmartLocationRepository

/**
 * Builds a SmartLocationRepository from the container. The cast below throws ClassCastException if
 * the container is not a KodeinAwareBase.
 */
internal object SmartLocationRepositoryFactory : (NoArgBindingKodein) -> SmartLocationRepository {
    override fun invoke(container: NoArgBindingKodein): SmartLocationRepository {
        val receiver = container as KodeinAwareBase
        val context = receiver.kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext")
        // Only the scheduler returned by back() reaches the repository, not the provider itself. A
        // different scheduler needs a different SchedulerProvider method here.
        val backgroundThreadScheduler =
            receiver.kodein.Instance(object : TypeReference<SchedulerProvider>() {}, null).back()
        return SmartLocationRepository(context, backgroundThreadScheduler)
    }
}
