package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.usecases.gatherings.create.GatheringCreateInteractor

internal object GatheringCreateInteractorBinding : Function1<f_2, GatheringCreateInteractor> {
    /**
     * The return type is inferred from the constructor. Both repositories are looked up without a
     * tag and cast. Each call builds a new interactor.
     */
    override fun invoke(receiver: f_2) =
        GatheringCreateInteractor(
            gatheringRepository = (receiver as i).kodein.Instance(object : t<GatheringsRepository>() {}, null) as GatheringsRepository,
            analyticsRepository = (receiver as i).kodein.Instance(object : t<AnalyticsRepository>() {}, null) as AnalyticsRepository
        )
}
