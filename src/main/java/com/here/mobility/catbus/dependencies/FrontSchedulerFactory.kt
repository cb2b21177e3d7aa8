/*
 * Supplies the front Scheduler by fetching the bound SchedulerProvider and calling its front(), so
 * consumers can inject a Scheduler directly instead of the provider.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import io.reactivex.Scheduler

internal object FrontSchedulerFactory : (KodeinBuilder) -> Scheduler {
    override fun invoke(kodeinBuilder: KodeinBuilder): Scheduler {
        val kodein = kodeinBuilder as KodeinAware
        val schedulerProvider = kodein.kodein.Instance(SchedulerProviderReference())

        return schedulerProvider.front()
    }
}
