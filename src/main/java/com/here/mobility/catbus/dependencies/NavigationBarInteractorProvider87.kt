/*
 * Builds a NavigationBarInteractor from three untagged container bindings, the onboarding,
 * gatherings and groups repositories, looked up in that order and passed to the constructor
 * positionally.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.usecases.base.NavigationBarInteractor

internal object NavigationBarInteractorProvider87 : (NoArgBindingKodein) -> NavigationBarInteractor {
    override fun invoke(receiver: NoArgBindingKodein): NavigationBarInteractor {
        // Throws ClassCastException if the receiver is not a KodeinAwareBase.
        val settings = (receiver as KodeinAwareBase).kodein

        // Null tags mean each of these three lookups matches only a binding declared without a
        // tag.
        val onboardingRepository = settings.Instance(OnboardingRepositoryLookup87(), null)
        val gatheringRepository = settings.Instance(GatheringsRepositoryLookup87(), null)
        val groupsRepository = settings.Instance(GroupsRepositoryLookup87(), null)
        return NavigationBarInteractor(onboardingRepository, gatheringRepository, groupsRepository)
    }
}
