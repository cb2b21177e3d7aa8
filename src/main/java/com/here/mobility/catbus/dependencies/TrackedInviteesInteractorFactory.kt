package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.invites.InvitesRepository
import com.here.mobility.catbus.usecases.invitees.TrackedInviteesInteractor

/**
 * The TrackedInviteesInteractor provider.
 */
internal object TrackedInviteesInteractorFactory : (f_2) -> TrackedInviteesInteractor {
	/**
	 * Named arguments still evaluate in written order, so the invites lookup runs first. A failed
	 * cast stops construction.
	 */
	override fun invoke(kodeinAware: f_2) = with(kodeinAware as i) {
		TrackedInviteesInteractor(
			inviteesRepository = kodein.Instance(InviteesInvitesRepositoryToken(), null) as InvitesRepository,
			featureFlagRepository = kodein.Instance(InviteesFeatureFlagRepositoryToken(), null) as FeatureFlagRepository
		)
	}
}
