package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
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
			rideOptionsPublisher = kodein.a(PTOffersRideOptionsPublisherToken(), null) as RideOptionsPublisher,
			mobilitySdkRepository = kodein.a(PTOffersMobilitySdkRepositoryToken(), null) as MobilitySdkRepository
		)
	}
}
