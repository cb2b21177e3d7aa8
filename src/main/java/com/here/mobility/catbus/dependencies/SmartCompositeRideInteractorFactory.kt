/*
 * Builds a SmartCompositeRideInteractor from five untagged Kodein bindings, one for each type key
 * in this package. These are the analytics, profile, invites and rides repositories plus the
 * delete-confirmation dialog. The lookups run in that order, and their results go straight to the
 * constructor with no other work.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.invites.InvitesRepository
import com.here.mobility.catbus.core.model.rides.ConfirmDeleteRideDialog
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.model.rides.SmartCompositeRideInteractor

internal object SmartCompositeRideInteractorFactory : ((NoArgBindingKodein) -> SmartCompositeRideInteractor) {
    override fun invoke(k: NoArgBindingKodein): SmartCompositeRideInteractor {
        // k must be a KodeinAwareBase; otherwise the cast throws ClassCastException here, before
        // any dependency is fetched.
        val analyticsRepository: AnalyticsRepository = (k as KodeinAwareBase).kodein.Instance(RideAnalyticsRepositoryType(), null)
        val profileRepository: ProfileRepository = (k as KodeinAwareBase).kodein.Instance(RideProfileRepositoryType(), null)
        val invitesRepository: InvitesRepository = (k as KodeinAwareBase).kodein.Instance(RideInvitesRepositoryType(), null)
        val ridesRepository: RidesRepository = (k as KodeinAwareBase).kodein.Instance(RideRidesRepositoryType(), null)
        val confirmDeleteRideDialog: ConfirmDeleteRideDialog = (k as KodeinAwareBase).kodein.Instance(RideConfirmDeleteRideDialogType(), null)
        // The arguments follow the constructor's positional order, which matches the lookup order
        // above.
        return SmartCompositeRideInteractor(
            analyticsRepository, profileRepository, invitesRepository, ridesRepository, confirmDeleteRideDialog
        )
    }
}
