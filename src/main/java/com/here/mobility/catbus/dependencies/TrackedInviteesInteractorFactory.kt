/*
 * Builds a TrackedInviteesInteractor from an invites repository and a feature flag repository,
 * both fetched from Kodein without a tag.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.invites.InvitesRepository
import com.here.mobility.catbus.usecases.invitees.TrackedInviteesInteractor

/**
 * The TrackedInviteesInteractor provider.
 */
internal object TrackedInviteesInteractorFactory : (NoArgBindingKodein) -> TrackedInviteesInteractor {
	/**
	 * Like the other factories, this needs the argument to also be a KodeinAwareBase, or the cast
	 * throws ClassCastException before either lookup.
	 */
	override fun invoke(kodeinAware: NoArgBindingKodein) = with(kodeinAware as KodeinAwareBase) {
		TrackedInviteesInteractor(
			inviteesRepository = kodein.Instance(InviteesInvitesRepositoryToken(), null),
			featureFlagRepository = kodein.Instance(InviteesFeatureFlagRepositoryToken(), null)
		)
	}
}
