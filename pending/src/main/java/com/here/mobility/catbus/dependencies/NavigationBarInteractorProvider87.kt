package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.usecases.base.NavigationBarInteractor

internal object NavigationBarInteractorProvider87 : (f_2) -> NavigationBarInteractor {
    override fun invoke(receiver: f_2): NavigationBarInteractor {
        // Throws ClassCastException if the receiver is not an i.
        val settings = (receiver as i).kodein

        // All three repositories are requested with a null tag, unlike the tagged lookups.
        val onboardingRepository = settings.a(OnboardingRepositoryLookup87(), null)
        val gatheringRepository = settings.a(GatheringsRepositoryLookup87(), null)
        val groupsRepository = settings.a(GroupsRepositoryLookup87(), null)
        return NavigationBarInteractor(onboardingRepository, gatheringRepository, groupsRepository)
    }
}
