/*
 * Obtains the platform JobScheduler by wrapping the untagged bound Context in a ContextWrapper and
 * requesting the job scheduler system service from it.
 */
package com.here.mobility.catbus.dependencies

import android.app.job.JobScheduler
import android.content.Context
import android.content.ContextWrapper
import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder

internal object JobSchedulerFactory : (KodeinBuilder) -> JobScheduler {
    override fun invoke(kodeinBuilder: KodeinBuilder): JobScheduler {
        val kodein = kodeinBuilder as KodeinAware
        val context = kodein.kodein.Instance(ContextReference())

        // getSystemService returns an untyped object, so the result is cast, and the cast throws
        // if the lookup yields null or another type.
        return ContextWrapper(context).getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    }
}
