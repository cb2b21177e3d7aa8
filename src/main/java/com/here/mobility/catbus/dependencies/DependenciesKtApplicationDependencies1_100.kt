/*
 * Builds a ProfileDetailsInteractor for Kodein. The receiver is cast to KodeinAwareBase, and five
 * untagged dependencies are resolved from its container in constructor order: ProfileRepository,
 * GatheringsRepository, RidesRepository, GroupsRepository, ShareLinkRepository.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.ShareLinkRepository
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.groups.GroupsRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.usecases.profile.ProfileDetailsInteractor

internal object DependenciesKtApplicationDependencies1_100 : (NoArgBindingKodein) -> ProfileDetailsInteractor {
    override fun invoke(receiver: NoArgBindingKodein): ProfileDetailsInteractor =
        (receiver as KodeinAwareBase).run {
            // Each argument's type comes from the matching numbered TypeReference class, so
            // reordering the arguments or changing those classes' type parameters changes what the
            // constructor receives.
            ProfileDetailsInteractor(
                kodein.Instance(DependenciesKtApplicationDependencies1_100_Instance1(), null),
                kodein.Instance(DependenciesKtApplicationDependencies1_100_Instance2(), null),
                kodein.Instance(DependenciesKtApplicationDependencies1_100_Instance3(), null),
                kodein.Instance(DependenciesKtApplicationDependencies1_100_Instance4(), null),
                kodein.Instance(DependenciesKtApplicationDependencies1_100_Instance5(), null)
            )
        }
}
