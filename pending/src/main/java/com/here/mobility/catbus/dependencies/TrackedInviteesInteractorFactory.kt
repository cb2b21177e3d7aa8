package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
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
			invitesRepository = kodein.a(InviteesInvitesRepositoryToken(), null) as InvitesRepository,
			featureFlagRepository = kodein.a(InviteesFeatureFlagRepositoryToken(), null) as FeatureFlagRepository
		)
	}
}
