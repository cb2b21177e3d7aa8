package com.here.mobility.catbus.dependencies

import android.app.Application
import android.app.job.JobScheduler
import com.e.a.a.b.f_2
import com.e.a.a.t
import com.here.mobility.catbus.notifications.LocaleUpdater

internal object LocaleUpdaterFactory : (f_2) -> LocaleUpdater {
    /**
     * The lookups are passed positionally in constructor order. Each call returns a new
     * LocaleUpdater.
     */
    override fun invoke(builder: f_2): LocaleUpdater {
        // Anonymous subclasses carry the generic types used for the lookups.
        return LocaleUpdater(
            builder.kodein.a(object : t<Application>() {}, null),
            builder.kodein.a(object : t<JobScheduler>() {}, null)
        )
    }
}
