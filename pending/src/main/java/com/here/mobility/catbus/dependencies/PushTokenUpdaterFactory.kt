package com.here.mobility.catbus.dependencies

import android.app.Application
import android.app.job.JobScheduler
import com.e.a.a.b.f_2
import com.e.a.a.t
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.notifications.PushTokenUpdater

/**
 * Uses the same Application and JobScheduler lookups, both with null, as LocaleUpdaterFactory.
 */
internal object PushTokenUpdaterFactory : (f_2) -> PushTokenUpdater {
    /**
     * The lookups are passed positionally, so their order must match the PushTokenUpdater
     * constructor. Each call builds a new instance.
     */
    override fun invoke(builder: f_2): PushTokenUpdater {
        // Anonymous subclasses carry the generic types used for the lookups.
        return PushTokenUpdater(
            builder.kodein.a(object : t<Application>() {}, null),
            builder.kodein.a(object : t<JobScheduler>() {}, null),
            builder.kodein.a(object : t<AuthRepository>() {}, null),
            builder.kodein.a(object : t<SchedulerProvider>() {}, null)
        )
    }
}
