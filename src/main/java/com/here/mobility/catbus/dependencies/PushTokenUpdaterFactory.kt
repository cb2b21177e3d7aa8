/*
 * Produces a PushTokenUpdater for Kodein by resolving four untagged bindings from the container:
 * Application, JobScheduler, AuthRepository and SchedulerProvider. They are passed positionally in
 * that order. Each lookup happens only when invoke runs, so all four must already be bound by
 * then.
 */
package com.here.mobility.catbus.dependencies

import android.app.Application
import android.app.job.JobScheduler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.notifications.PushTokenUpdater

internal object PushTokenUpdaterFactory : (NoArgBindingKodein) -> PushTokenUpdater {
    override fun invoke(builder: NoArgBindingKodein): PushTokenUpdater {
        // Anonymous subclasses carry the generic types used for the lookups.
        return PushTokenUpdater(
            builder.kodein.Instance(object : TypeReference<Application>() {}, null),
            builder.kodein.Instance(object : TypeReference<JobScheduler>() {}, null),
            builder.kodein.Instance(object : TypeReference<AuthRepository>() {}, null),
            builder.kodein.Instance(object : TypeReference<SchedulerProvider>() {}, null)
        )
    }
}
