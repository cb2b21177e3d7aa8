package com.here.mobility.catbus.dependencies

import android.app.Application
import android.app.job.JobScheduler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.notifications.LocaleUpdater

internal object LocaleUpdaterFactory : (f_2) -> LocaleUpdater {
    /**
     * The lookups are passed positionally in constructor order. Each call returns a new
     * LocaleUpdater.
     */
    override fun invoke(builder: f_2): LocaleUpdater {
        // Anonymous subclasses carry the generic types used for the lookups.
        return LocaleUpdater(
            builder.kodein.Instance(object : t<Application>() {}, null),
            builder.kodein.Instance(object : t<JobScheduler>() {}, null)
        )
    }
}
