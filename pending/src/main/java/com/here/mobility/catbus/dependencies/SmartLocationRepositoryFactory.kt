package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.model.SmartLocationRepository

/**
 * Builds a SmartLocationRepository from the container. The cast below throws ClassCastException if
 * the container is not an i.
 */
internal object SmartLocationRepositoryFactory : (f_2) -> SmartLocationRepository {
    override fun invoke(container: f_2): SmartLocationRepository {
        val receiver = container as i
        val context = receiver.kodein.a(ApplicationDependenciesContextToken(), "applicationContext") as Context
        // Only the back() scheduler is passed on, not the SchedulerProvider itself.
        val backgroundThreadScheduler =
            (receiver.kodein.a(object : t<SchedulerProvider>() {}, null) as SchedulerProvider).back()
        return SmartLocationRepository(context, backgroundThreadScheduler)
    }
}
