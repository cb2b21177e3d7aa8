/*
 * Builds a GatheringCreateInteractor from the untagged GatheringsRepository and
 * AnalyticsRepository bindings, resolved on every invoke, so each call yields a new interactor.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.usecases.gatherings.create.GatheringCreateInteractor

internal object GatheringCreateInteractorBinding : Function1<NoArgBindingKodein, GatheringCreateInteractor> {
    /**
     * The return type is inferred as GatheringCreateInteractor. A null tag selects the untagged
     * binding, and lookups run in argument order, gatherings first.
     */
    override fun invoke(receiver: NoArgBindingKodein) =
        GatheringCreateInteractor(
            gatheringRepository = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<GatheringsRepository>() {}, null),
            analyticsRepository = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<AnalyticsRepository>() {}, null)
        )
}
