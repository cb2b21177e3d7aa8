package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.usecases.base.NavigationBarInteractor

internal object NavigationBarInteractorProvider87 : (f_2) -> NavigationBarInteractor {
    override fun invoke(receiver: f_2): NavigationBarInteractor {
        // Throws ClassCastException if the receiver is not an i.
        val settings = (receiver as i).kodein

        // All three repositories are requested with a null tag, unlike the tagged lookups.
        val onboardingRepository = settings.Instance(OnboardingRepositoryLookup87(), null)
        val gatheringRepository = settings.Instance(GatheringsRepositoryLookup87(), null)
        val groupsRepository = settings.Instance(GroupsRepositoryLookup87(), null)
        return NavigationBarInteractor(onboardingRepository, gatheringRepository, groupsRepository)
    }
}
