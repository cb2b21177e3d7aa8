package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.usecases.gatherings.create.CoverImageInteractor

internal object CoverImageInteractorProvider90 : (f_2) -> CoverImageInteractor {
    override fun invoke(receiver: f_2): CoverImageInteractor {
        val settings = (receiver as i).kodein

        // The interactor's only dependency is this GatheringsRepository, looked up with a null
        // tag.
        val gatheringsRepository = settings.Instance(GatheringsRepositoryLookup90(), null)
        return CoverImageInteractor(gatheringsRepository)
    }
}
