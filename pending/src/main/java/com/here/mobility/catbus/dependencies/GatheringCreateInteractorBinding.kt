package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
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
            repository = (receiver as i).kodein.a(object : t<GatheringsRepository>() {}, null) as GatheringsRepository,
            analyticsRepository = (receiver as i).kodein.a(object : t<AnalyticsRepository>() {}, null) as AnalyticsRepository
        )
}
