package com.here.mobility.catbus.dependencies

import com.e.a.a.KodeinAware
import com.e.a.a.b.KodeinBuilder
import io.d.Scheduler

/**
 * This exposes the provider's front() scheduler as a plain Scheduler binding.
 */
internal object FrontSchedulerFactory : (KodeinBuilder) -> Scheduler {
    override fun invoke(kodeinBuilder: KodeinBuilder): Scheduler {
        val kodein = kodeinBuilder as KodeinAware
        val schedulerProvider = kodein.kodein.Instance(SchedulerProviderReference())

        return schedulerProvider.front()
    }
}
