package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher
import com.here.mobility.catbus.usecases.planner.pt.PTOffersInteractor

/**
 * The public transport options interactor provider.
 */
internal object PTOffersInteractorFactory : (NoArgBindingKodein) -> PTOffersInteractor {
	/**
	 * Casts the argument to KodeinAwareBase, throwing ClassCastException if it is not one. Lookups then run in
	 * written order.
	 */
	override fun invoke(kodeinAware: NoArgBindingKodein) = with(kodeinAware as KodeinAwareBase) {
		PTOffersInteractor(
			optionsPublisher = kodein.Instance(PTOffersRideOptionsPublisherToken(), null),
			mobilitySdkRepository = kodein.Instance(PTOffersMobilitySdkRepositoryToken(), null)
		)
	}
}
