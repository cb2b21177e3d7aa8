package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.usecases.gatherings.create.CoverImageInteractor

internal object CoverImageInteractorProvider90 : (f_2) -> CoverImageInteractor {
    override fun invoke(receiver: f_2): CoverImageInteractor {
        val settings = (receiver as i).kodein

        // The interactor's only dependency is this GatheringsRepository, looked up with a null
        // tag.
        val gatheringsRepository = settings.a(GatheringsRepositoryLookup90(), null)
        return CoverImageInteractor(gatheringsRepository)
    }
}
