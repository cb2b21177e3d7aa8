package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.model.SmartLocationRepository

/**
 * Builds a SmartLocationRepository from the container. The cast below throws ClassCastException if
 * the container is not an i.
 */
internal object SmartLocationRepositoryFactory : (f_2) -> SmartLocationRepository {
    override fun invoke(container: f_2): SmartLocationRepository {
        val receiver = container as i
        val context = receiver.kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext") as Context
        // Only the back() scheduler is passed on, not the SchedulerProvider itself.
        val backgroundThreadScheduler =
            (receiver.kodein.Instance(object : t<SchedulerProvider>() {}, null) as SchedulerProvider).back()
        return SmartLocationRepository(context, backgroundThreadScheduler)
    }
}
