/*
 * Builds a CoverImageInteractor around the untagged GatheringsRepository binding, resolved from
 * the container each time invoke runs.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.usecases.gatherings.create.CoverImageInteractor

internal object CoverImageInteractorProvider90 : (NoArgBindingKodein) -> CoverImageInteractor {
    override fun invoke(receiver: NoArgBindingKodein): CoverImageInteractor {
        val settings = (receiver as KodeinAwareBase).kodein

        // A null tag selects the GatheringsRepository bound without any tag.
        val gatheringsRepository = settings.Instance(GatheringsRepositoryLookup90(), null)
        return CoverImageInteractor(gatheringsRepository)
    }
}
