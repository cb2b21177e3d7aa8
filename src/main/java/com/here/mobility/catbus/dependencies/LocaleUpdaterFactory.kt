/*
 * Builds a LocaleUpdater from the untagged Application and JobScheduler bindings in the Kodein
 * container and passes them to the constructor in that order.
 */
package com.here.mobility.catbus.dependencies

import android.app.Application
import android.app.job.JobScheduler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.notifications.LocaleUpdater

internal object LocaleUpdaterFactory : (NoArgBindingKodein) -> LocaleUpdater {
    /**
     * Both lookups pass null as the tag, so they ask for the bindings registered without a tag.
     */
    override fun invoke(builder: NoArgBindingKodein): LocaleUpdater {
        // Anonymous subclasses carry the generic types used for the lookups.
        return LocaleUpdater(
            builder.kodein.Instance(object : TypeReference<Application>() {}, null),
            builder.kodein.Instance(object : TypeReference<JobScheduler>() {}, null)
        )
    }
}
