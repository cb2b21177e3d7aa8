package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher
import com.here.mobility.catbus.usecases.planner.pt.PTOffersInteractor

/**
 * The public transport options interactor provider.
 */
internal object PTOffersInteractorFactory : (f_2) -> PTOffersInteractor {
	/**
	 * Casts the argument to i, throwing ClassCastException if it is not one. Lookups then run in
	 * written order.
	 */
	override fun invoke(kodeinAware: f_2) = with(kodeinAware as i) {
		PTOffersInteractor(
			optionsPublisher = kodein.Instance(PTOffersRideOptionsPublisherToken(), null) as RideOptionsPublisher,
			mobilitySdkRepository = kodein.Instance(PTOffersMobilitySdkRepositoryToken(), null) as MobilitySdkRepository
		)
	}
}
